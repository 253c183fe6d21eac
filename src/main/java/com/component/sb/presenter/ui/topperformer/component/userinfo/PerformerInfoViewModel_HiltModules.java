/*
 * Registers PerformerInfoViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the ViewModel component, puts the view model into the map of ViewModel bindings
 * under its class key. KeyModule, installed in the activity-retained component, adds the same
 * class key to the key set with a true value.
 */
package com.component.sb.presenter.ui.topperformer.component.userinfo;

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

@OriginatingElement(topLevelClass = PerformerInfoViewModel.class)
public final class PerformerInfoViewModel_HiltModules {
    /**
     * Private constructor, so the class is never instantiated and serves only to group the two
     * modules.
     */
    private PerformerInfoViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(PerformerInfoViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(PerformerInfoViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(PerformerInfoViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Returns a constant true; the meaningful part of the entry is the class key it is
            // stored under.
            return true;
        }
    }
}
