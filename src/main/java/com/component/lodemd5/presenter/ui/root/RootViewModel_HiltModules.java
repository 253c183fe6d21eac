/*
 * Registers RootViewModel with Hilt's view-model support through two Dagger modules. One adds the
 * class key to the key set in the activity-retained component. The other binds the instance as a
 * ViewModel into the map used in the view-model component. The outer class and both modules have
 * private constructors, so they are used only through their annotations and static members.
 */
package com.component.lodemd5.presenter.ui.root;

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

@OriginatingElement(topLevelClass = RootViewModel.class)
public final class RootViewModel_HiltModules {
    private RootViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(com.component.lodemd5.presenter.ui.root.RootViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is the constant true; the entry's key is what names RootViewModel.
            return true;
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(com.component.lodemd5.presenter.ui.root.RootViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(RootViewModel rootViewModel);
    }
}
