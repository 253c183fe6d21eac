/*
 * Registers OneTouchPlayViewModel with Hilt in two parts. KeyModule, installed in the
 * activity-retained component, adds the class to the set of view model keys. BindsModule,
 * installed in the view model component, binds the concrete view model into the ViewModel map
 * under the same lazy class key.
 */
package com.component.sb.presenter.ui.profile.onetouchplay;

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

@OriginatingElement(topLevelClass = OneTouchPlayViewModel.class)
public final class OneTouchPlayViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {

        @Provides
        @IntoMap
        @LazyClassKey(OneTouchPlayViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The true value carries no meaning of its own; only the map entry keyed by the class
            // matters.
            return true;
        }

        private KeyModule() {
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {

        @Binds
        @IntoMap
        @LazyClassKey(OneTouchPlayViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(OneTouchPlayViewModel oneTouchPlayViewModel);

        private BindsModule() {
        }
    }

    /**
     * Private constructors here and in both modules stop these holders from being instantiated.
     */
    private OneTouchPlayViewModel_HiltModules() {
    }
}
