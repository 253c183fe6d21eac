/*
 * Wires SearchEventInLeagueViewModel into Hilt in two steps. KeyModule, in the activity-retained
 * component, puts the class key into the key set Hilt consults to decide whether a view model is
 * injectable. BindsModule, in the view model component, binds that same key to the concrete
 * instance, so Hilt's view model factory can construct it by class.
 */
package com.component.sb.presenter.ui.league.v2.search;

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
    topLevelClass = SearchEventInLeagueViewModel.class
)
public final class SearchEventInLeagueViewModel_HiltModules {
  /**
   * The outer class only groups the two modules; its private constructor stops it from ever being
   * instantiated.
   */
  private SearchEventInLeagueViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchEventInLeagueViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned true is just a marker, because Hilt reads only which keys are present.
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
    @LazyClassKey(SearchEventInLeagueViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchEventInLeagueViewModel vm);
  }
}
