/*
 * Hilt modules that register ConfirmNumberViewModel for injection. BindsModule, installed in
 * ViewModelComponent, puts the view model into the HiltViewModelMap under a lazy class key.
 * KeyModule, installed in ActivityRetainedComponent, adds the same class key to the map's key set.
 * Both modules use the same class key, so the key set and the binding map stay in step.
 */
package com.component.mega645.presenter.dialog_confirm;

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

@OriginatingElement(topLevelClass = ConfirmNumberViewModel.class)
public final class ConfirmNumberViewModel_HiltModules {
    /**
     * The outer class only groups the modules and is never instantiated.
     */
    private ConfirmNumberViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        // Binds the concrete view model as ViewModel inside the multibound map. Dagger generates
        // the implementation for this abstract method.
        @Binds
        @IntoMap
        @LazyClassKey(ConfirmNumberViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ConfirmNumberViewModel confirmNumberViewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @LazyClassKey(ConfirmNumberViewModel.class)
        @HiltViewModelMap.KeySet
        @IntoMap
        public static boolean provide() {
            // The returned true only marks membership in the key set. The class key attached to
            // this entry is what matters.
            return true;
        }
    }
}
