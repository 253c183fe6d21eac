/*
 * Registers HotMatchViewModel with Hilt's view model lookup in two parts. KeyModule, in the
 * activity-retained component, adds the class to the key set. BindsModule, in the view model
 * component, maps the same class key to the injected instance as a ViewModel.
 */
package com.component.sb.presenter.widget.hot;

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

@OriginatingElement(topLevelClass = HotMatchViewModel.class)
public final class HotMatchViewModel_HiltModules {

    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(HotMatchViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is always true; only the map key, the view model class, carries
            // information.
            return true;
        }
    }

    private HotMatchViewModel_HiltModules() {
    }

    @InstallIn({ViewModelComponent.class})
    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(HotMatchViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(HotMatchViewModel hotMatchViewModel);
    }
}
