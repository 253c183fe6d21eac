/*
 * Declares the two Hilt modules that register LeagueStandingViewModel. One binds the class into
 * the ViewModel map, and the other marks its class key as present in the key set. Both use a lazy
 * class key, so the map key is the class-name string held in the LazyMapKey classes.
 */
package com.component.sb.presenter.ui.league.v2.statistic.standing;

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

@OriginatingElement(
    topLevelClass = LeagueStandingViewModel.class
)
public final class LeagueStandingViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(LeagueStandingViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(LeagueStandingViewModel leagueStandingViewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        // Always returns true; only the presence of this key-set entry matters, not its value.
        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(LeagueStandingViewModel.class)
        public static boolean provide() {
            return true;
        }
    }

    private LeagueStandingViewModel_HiltModules() {
    }
}
