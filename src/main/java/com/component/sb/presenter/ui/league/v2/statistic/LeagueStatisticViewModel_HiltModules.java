/*
 * Hooks LeagueStatisticViewModel into Hilt's view model lookup with two Dagger modules keyed by
 * the same class. BindsModule contributes the instance to the ViewModel map in the
 * ViewModelComponent, and KeyModule marks the key as present with true in the
 * ActivityRetainedComponent.
 */
package com.component.sb.presenter.ui.league.v2.statistic;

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
    topLevelClass = LeagueStatisticViewModel.class
)
public final class LeagueStatisticViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the two modules.
   */
  private LeagueStatisticViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(LeagueStatisticViewModel.class)
    public abstract ViewModel binds(LeagueStatisticViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LeagueStatisticViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
