/*
 * Registers MatchDetailViewModel with Hilt's view-model support through two modules that use the
 * same lazy class key.
 */
package com.component.sb.presenter.ui.match;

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

@OriginatingElement(topLevelClass = MatchDetailViewModel.class)
public final class MatchDetailViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        // Binds the view model into the ViewModelComponent's map as a ViewModel, so the Hilt
        // factory can build it by its class key.
        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(MatchDetailViewModel.class)
        public abstract ViewModel binds(MatchDetailViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        // Adds the class to the activity-retained key set of Hilt view models. The entry's
        // presence registers the key, and its value is always true.
        @Provides
        @IntoMap
        @LazyClassKey(MatchDetailViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    private MatchDetailViewModel_HiltModules() {
    }
}
