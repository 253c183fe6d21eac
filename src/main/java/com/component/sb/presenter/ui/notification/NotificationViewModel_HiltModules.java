/*
 * Declares two injection modules for NotificationViewModel. BindsModule is installed in
 * ViewModelComponent and puts the view model into a ViewModel map keyed by its class. KeyModule is
 * installed in ActivityRetainedComponent and adds an entry under the same class key to a separate
 * key-set map, so the class can be listed as available before any instance exists.
 */
package com.component.sb.presenter.ui.notification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = NotificationViewModel.class)
public final class NotificationViewModel_HiltModules {

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(NotificationViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(NotificationViewModel notificationViewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(NotificationViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the presence of the key matters, so the value is simply true.
            return true;
        }
    }

    private NotificationViewModel_HiltModules() {
    }
}
