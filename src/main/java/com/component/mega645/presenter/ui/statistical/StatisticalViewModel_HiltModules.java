/*
 * Registers StatisticalViewModel with Hilt through two modules keyed by its class. KeyModule,
 * installed in the activity-retained component, adds the class to the key set with value true,
 * marking it as a Hilt view model. BindsModule, installed in the view-model component, maps the
 * same key to the StatisticalViewModel binding typed as ViewModel so Hilt's factory can create it.
 * Lookup works only if both modules use the same class key.
 */
package com.component.mega645.presenter.ui.statistical;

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

@OriginatingElement(topLevelClass = StatisticalViewModel.class)
public final class StatisticalViewModel_HiltModules {
    private StatisticalViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @HiltViewModelMap.KeySet
        @LazyClassKey(StatisticalViewModel.class)
        @IntoMap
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
        @HiltViewModelMap
        @LazyClassKey(StatisticalViewModel.class)
        @IntoMap
        public abstract ViewModel binds(StatisticalViewModel statisticalViewModel);
    }
}
