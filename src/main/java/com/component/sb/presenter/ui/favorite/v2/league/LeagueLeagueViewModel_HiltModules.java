/*
 * Registers LeagueLeagueViewModel with Hilt's view model lookup in two parts that share one
 * LazyClassKey. BindsModule lives in the view-model component and maps that key to the built
 * instance, typed as ViewModel. KeyModule lives in the activity-retained component and only
 * records that the key exists. Because both use the same key, the two map entries line up.
 */
package com.component.sb.presenter.ui.favorite.v2.league;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = LeagueLeagueViewModel.class
)
public final class LeagueLeagueViewModel_HiltModules {
  private LeagueLeagueViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds no logic of its own: requests for ViewModel under this key are served by the graph's
     * binding for LeagueLeagueViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LeagueLeagueViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LeagueLeagueViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LeagueLeagueViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; true just puts it into the key set.
      return true;
    }
  }
}
