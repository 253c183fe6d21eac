/*
 * Registers TopTeamViewModel for Hilt's view model lookup through two Dagger modules that share
 * one class key. BindsModule puts the instance into the ViewModel map inside the
 * ViewModelComponent, and KeyModule adds that key with a true value in the
 * ActivityRetainedComponent.
 */
package com.component.sb.presenter.ui.league.v2.setting;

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
    topLevelClass = TopTeamViewModel.class
)
public final class TopTeamViewModel_HiltModules {
  private TopTeamViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TopTeamViewModel.class)
    public abstract ViewModel binds(TopTeamViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TopTeamViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
