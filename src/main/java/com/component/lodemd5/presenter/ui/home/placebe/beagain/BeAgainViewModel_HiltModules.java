/*
 * Registers BeAgainViewModel with Hilt's view model map through two modules: one marks its class
 * key as present, and the other binds the instance as a ViewModel.
 */
package com.component.lodemd5.presenter.ui.home.placebe.beagain;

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

@OriginatingElement(topLevelClass = BeAgainViewModel.class)
public final class BeAgainViewModel_HiltModules {

    /**
     * Installed in ActivityRetainedComponent; it contributes the class key to the HiltViewModelMap
     * key set.
     */
    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @IntoMap
        @LazyClassKey(BeAgainViewModel.class)
        @HiltViewModelMap.KeySet
        @Provides
        public static boolean provide() {
            // Only the presence of the key matters; the value is a constant true.
            return true;
        }
    }

    private BeAgainViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        // Installed in ViewModelComponent; it maps the BeAgainViewModel class key to the instance
        // as a ViewModel.
        @IntoMap
        @LazyClassKey(BeAgainViewModel.class)
        @HiltViewModelMap
        @Binds
        public abstract ViewModel binds(BeAgainViewModel beAgainViewModel);
    }
}
