/*
 * Registers ProfileViewModel with Hilt's view-model lookup in two parts. BindsModule, installed in
 * the view-model component, puts the instance into the view-model map under its class key.
 * KeyModule, installed in the activity-retained component, adds the same class key to the key set
 * with the value true.
 */
package com.component.sb.presenter.ui.profile;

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

@OriginatingElement(topLevelClass = ProfileViewModel.class)
public final class ProfileViewModel_HiltModules {
    /**
     * Private constructor: the outer class only groups the two modules and is never instantiated.
     */
    private ProfileViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(ProfileViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ProfileViewModel viewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(ProfileViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the presence of the key matters; the value is always true.
            return true;
        }
    }

}
