/*
 * Registers VoltaViewModel with Hilt's view model lookup through two Dagger modules keyed by the
 * same lazy class key.
 */
package com.component.sb.presenter.widget.volta;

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

@OriginatingElement(topLevelClass = VoltaViewModel.class)
public final class VoltaViewModel_HiltModules {

    /**
     * Installed in the activity-retained component, it contributes VoltaViewModel's key to the key
     * set; the true value only marks membership.
     */
    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(VoltaViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    /**
     * Private constructor; only the nested modules are used.
     */
    private VoltaViewModel_HiltModules() {
    }

    /**
     * Installed in the view model component, it binds VoltaViewModel into the ViewModel map under
     * the same key, so the view model can be looked up by its class.
     */
    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(VoltaViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(VoltaViewModel viewModel);
    }
}
