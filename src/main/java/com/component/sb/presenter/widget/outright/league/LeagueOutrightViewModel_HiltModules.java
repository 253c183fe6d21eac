/*
 * Registers LeagueOutrightViewModel with Hilt's view-model lookup through two Dagger modules keyed
 * by the same class. KeyModule is installed in the activity-retained component and adds a marker
 * entry to the key set. BindsModule is installed in the view-model component and maps that key to
 * the injected LeagueOutrightViewModel, exposed as a ViewModel.
 */
package com.component.sb.presenter.widget.outright.league;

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
    topLevelClass = LeagueOutrightViewModel.class
)
public final class LeagueOutrightViewModel_HiltModules {
  private LeagueOutrightViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LeagueOutrightViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is only a presence marker; the class key is what matters.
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
    @LazyClassKey(LeagueOutrightViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LeagueOutrightViewModel vm);
  }
}
