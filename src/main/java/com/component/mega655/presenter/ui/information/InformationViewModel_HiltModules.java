/*
 * Registers InformationViewModel with Hilt's view-model lookup through two nested modules.
 * BindsModule, installed in the view-model component, puts the injected InformationViewModel into
 * a map of ViewModel keyed lazily by its class. KeyModule, installed in the activity-retained
 * component, adds a true entry under the same class key to the HiltViewModelMap key set, which
 * marks the class as one the map can supply.
 */
package com.component.mega655.presenter.ui.information;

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

@OriginatingElement(topLevelClass = InformationViewModel.class)
public final class InformationViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @HiltViewModelMap
        @LazyClassKey(InformationViewModel.class)
        @IntoMap
        @Binds
        public abstract ViewModel binds(InformationViewModel informationViewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @HiltViewModelMap.KeySet
        @LazyClassKey(InformationViewModel.class)
        @IntoMap
        @Provides
        public static boolean provide() {
            return true;
        }
    }

    /**
     * The private constructor means the outer class is never instantiated from outside; only its
     * nested modules carry bindings.
     */
    private InformationViewModel_HiltModules() {
    }
}
