/*
 * Groups two Hilt modules that register LeagueViewModel with Hilt's view model support. KeyModule,
 * installed in the activity-retained component, puts a true entry keyed by the class into the key
 * set. BindsModule, installed in the ViewModelComponent, binds the concrete view model into the
 * ViewModel map under the same class key.
 */
package com.component.sb.presenter.ui.league;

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

@OriginatingElement(topLevelClass = LeagueViewModel.class)
public final class LeagueViewModel_HiltModules {
  /**
   * Private constructor; the outer class exists only to nest the two modules.
   */
  private LeagueViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LeagueViewModel.class)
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
    @LazyClassKey(LeagueViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LeagueViewModel vm);
  }
}
