/*
 * Registers BottomDetailsViewModel with Hilt's view model support through two nested Dagger
 * modules. BindsModule, installed in ViewModelComponent, puts the instance into the view model map
 * under a lazy class key. KeyModule, installed in ActivityRetainedComponent, adds a true entry
 * under the same key to the key set, which marks the class as a Hilt view model.
 */
package com.component.rongho.presenter.home.expandable_view;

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
        topLevelClass = BottomDetailsViewModel.class
)
public final class BottomDetailsViewModel_HiltModules {
    /**
     * The private constructors keep the holder class and both modules from being instantiated.
     */
    private BottomDetailsViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(value = BottomDetailsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(BottomDetailsViewModel arg);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(value = BottomDetailsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
