/*
 * Registers TXJPViewModel with Hilt through two modules keyed by the same lazy class key.
 * BindsModule, installed in ViewModelComponent, puts the view model into the map that Hilt's
 * factory draws from. KeyModule, installed in ActivityRetainedComponent, adds the key to the set
 * of classes Hilt treats as its own view models.
 */
package com.component.taixiujp.presenter;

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
        topLevelClass = TXJPViewModel.class
)
public final class TXJPViewModel_HiltModules {
    private TXJPViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(
                TXJPViewModel.class
        )
        @HiltViewModelMap
        public abstract ViewModel binds(TXJPViewModel viewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(
                TXJPViewModel.class
        )
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the map key marks the class; the true value carries no data.
            return true;
        }
    }
}
