/*
 * Registers LorratecViewModel with Hilt's view-model support. BindsModule, installed in
 * ViewModelComponent, puts the instance into the view-model map keyed by its class. KeyModule,
 * installed in ActivityRetainedComponent, adds the same class key to the key set. The private
 * constructors keep these holder classes from being instantiated.
 */
package com.component.taixiujp.presenter.home.milllicast;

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

@OriginatingElement(topLevelClass = LorratecViewModel.class)
public final class LorratecViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @LazyClassKey(LorratecViewModel.class)
        @Binds
        @IntoMap
        @HiltViewModelMap
        public abstract ViewModel binds(LorratecViewModel lorratecViewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @LazyClassKey(LorratecViewModel.class)
        @Provides
        @HiltViewModelMap.KeySet
        @IntoMap
        public static boolean provide() {
            // The entry's presence registers the key; the boolean itself is a constant.
            return true;
        }
    }

    private LorratecViewModel_HiltModules() {
    }
}
