/*
 * Groups two Hilt modules that register LeagueDetailViewModel with Hilt's view model support.
 * KeyModule, installed in the activity-retained component, adds a true entry keyed by the class to
 * the key set. BindsModule, installed in the ViewModelComponent, binds the concrete view model
 * into the ViewModel map under that same class key.
 */
package com.component.sb.presenter.ui.league.v2;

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

@OriginatingElement(topLevelClass = LeagueDetailViewModel.class)
public final class LeagueDetailViewModel_HiltModules {
  /**
   * Private constructor; the outer class only nests the two modules.
   */
  private LeagueDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LeagueDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LeagueDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LeagueDetailViewModel vm);
  }
}
