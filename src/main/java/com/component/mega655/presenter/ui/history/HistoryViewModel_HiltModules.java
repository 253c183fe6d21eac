/*
 * Registers HistoryViewModel with Hilt's ViewModel support through two Dagger modules keyed by the
 * same lazy class key. KeyModule, in the activity-retained component, adds the class to the Hilt
 * view model key set; BindsModule, in the ViewModel component, maps that key to the injected
 * HistoryViewModel.
 */
package com.component.mega655.presenter.ui.history;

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

@OriginatingElement(topLevelClass = HistoryViewModel.class)
public final class HistoryViewModel_HiltModules {
    private HistoryViewModel_HiltModules() {
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(HistoryViewModel.class)
        public static boolean provide() {
            // The value carries no data; only the presence of the key in the set matters.
            return true;
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(HistoryViewModel.class)
        public abstract ViewModel binds(HistoryViewModel historyViewModel);

        private BindsModule() {
        }
    }
}
