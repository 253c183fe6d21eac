/*
 * Registers SearchLeagueViewModel with Hilt through two nested modules. BindsModule, installed in
 * the view model component, binds the view model into the Hilt view model map under a lazy class
 * key. KeyModule, installed in the activity-retained component, contributes the same key to the
 * key set with the value true. The outer class and both modules have private constructors, so none
 * of them is instantiated.
 */
package com.component.sb.presenter.ui.search;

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
    topLevelClass = SearchLeagueViewModel.class
)
public final class SearchLeagueViewModel_HiltModules {
  private SearchLeagueViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchLeagueViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchLeagueViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchLeagueViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
