/*
 * Registers SplashViewModel with Hilt through two Dagger modules. KeyModule, installed in the
 * activity-retained component, adds the class to the key set of Hilt view models. BindsModule,
 * installed in the view model component, maps that same class key to the SplashViewModel binding
 * typed as ViewModel.
 */
package com.component.mega655.presenter.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
        topLevelClass = SplashViewModel.class
)
public final class SplashViewModel_HiltModules {
    /**
     * The private constructor keeps this holder class from being instantiated; only its nested
     * modules are used.
     */
    private SplashViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(SplashViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(SplashViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(SplashViewModel viewModel);
    }
}
