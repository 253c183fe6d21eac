/*
 * Registers HomeViewModel with Hilt through two Dagger modules that share one lazy class key.
 * KeyModule, installed in the activity-retained component, puts the key into the Hilt view model
 * key set; BindsModule, installed in the ViewModel component, maps the same key to the injected
 * HomeViewModel as a ViewModel.
 */
package com.component.mega655.presenter.ui.home;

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

@OriginatingElement(topLevelClass = HomeViewModel.class)
public final class HomeViewModel_HiltModules {
    private HomeViewModel_HiltModules() {
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(HomeViewModel.class)
        public static boolean provide() {
            return true;
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(HomeViewModel.class)
        public abstract ViewModel binds(HomeViewModel homeViewModel);

        private BindsModule() {
        }
    }
}
