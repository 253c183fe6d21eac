/*
 * Registers InformationViewModel with Hilt's view-model lookup through two modules. BindsModule,
 * installed in the view-model component, binds the view model as a ViewModel in a map keyed by its
 * class. KeyModule, installed in the activity-retained component, adds the same class key to the
 * key set with the value true. The private constructors stop outside code from creating the outer
 * class or either module.
 */
package com.component.mega645.presenter.ui.information;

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

    private InformationViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(InformationViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(InformationViewModel informationViewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(InformationViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
