/*
 * Registers BeenDrawViewModel with Hilt's view-model map in two halves that use the same lazy
 * class key. BindsModule, installed in the view-model component, maps that key to the injected
 * instance typed as ViewModel. KeyModule, installed in the activity-retained component, adds the
 * key to the key set with the value true.
 */
package com.component.mega645.presenter.ui.myticket.been_draw;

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

@OriginatingElement(topLevelClass = BeenDrawViewModel.class)
public final class BeenDrawViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        // The private constructor stops instantiation; only the annotations and abstract binding
        // are used.
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(BeenDrawViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(BeenDrawViewModel beenDrawViewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(BeenDrawViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    /**
     * Never instantiated; the class only groups the two nested modules.
     */
    private BeenDrawViewModel_HiltModules() {
    }
}
