/*
 * Registers BottomDetailsViewModel with Hilt's view model support through two nested modules. One
 * puts the class key into the key set; the other binds the view model into the view model map
 * under the same lazy class key.
 */
package com.component.xocdiajp.presenter.ui.home.expandable_view;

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

@OriginatingElement(
        topLevelClass = BottomDetailsViewModel.class
)
public final class BottomDetailsViewModel_HiltModules {
    /**
     * The outer class only groups the modules, so it cannot be instantiated.
     */
    private BottomDetailsViewModel_HiltModules() {
    }

    @Module
    @InstallIn(
            ActivityRetainedComponent.class
    )
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * The value is always true; what matters is that the class key is present in the key-set
         * map.
         */
        @Provides
        @IntoMap
        @LazyClassKey(BottomDetailsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @Module
    @InstallIn(
            ViewModelComponent.class
    )
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * A binding rather than a provider: the instance comes from BottomDetailsViewModel_Factory
         * and is only exposed here as a ViewModel.
         */
        @Binds
        @IntoMap
        @LazyClassKey(BottomDetailsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(BottomDetailsViewModel vm);
    }
}
