/*
 * Hooks TeamEventViewModel into Hilt's view-model lookup with two nested Dagger modules that share
 * one class key. BindsModule, installed in the ViewModelComponent, maps that key to the view model
 * binding so it can be created by class. KeyModule, installed in the ActivityRetainedComponent,
 * adds a true entry under the same key to the key set.
 */
package com.component.sb.presenter.ui.league.v2.teamevent;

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
    topLevelClass = TeamEventViewModel.class
)
public final class TeamEventViewModel_HiltModules {
  /**
   * Private: the outer class only groups the two modules.
   */
  private TeamEventViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("rawtypes")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TeamEventViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TeamEventViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings("rawtypes")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TeamEventViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
