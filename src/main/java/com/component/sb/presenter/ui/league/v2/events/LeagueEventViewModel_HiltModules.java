/*
 * Registers LeagueEventViewModel with Hilt in two halves. KeyModule, installed in the
 * activity-retained component, adds the class to the key set that Hilt checks to decide whether a
 * view model is injectable. BindsModule, installed in the view model component, maps the same
 * class key to the concrete instance, so Hilt's view model factory can build it by class.
 */
package com.component.sb.presenter.ui.league.v2.events;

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
    topLevelClass = LeagueEventViewModel.class
)
public final class LeagueEventViewModel_HiltModules {
  private LeagueEventViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LeagueEventViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker: what counts is that the class key is present in the set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LeagueEventViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LeagueEventViewModel vm);
  }
}
