/*
 * Registers AppNavViewModel with Hilt's view model lookup in two parts. KeyModule, installed in
 * the activity-retained component, adds the class to the key set. BindsModule, installed in the
 * view model component, maps the same class key to the constructed view model as a ViewModel. Both
 * entries carry the same LazyClassKey so that the key set and the map line up.
 */
package com.component.baucua.presenter.screen;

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
    topLevelClass = AppNavViewModel.class
)
public final class AppNavViewModel_HiltModules {
  private AppNavViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AppNavViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true carries nothing; only the presence of the class key in the key set matters.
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
    @LazyClassKey(AppNavViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppNavViewModel viewModel);
  }
}
