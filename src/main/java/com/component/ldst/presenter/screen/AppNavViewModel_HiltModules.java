/*
 * Registers AppNavViewModel with Hilt's ViewModel maps through two modules. KeyModule adds its
 * class key to the key set in the activity-retained component, and BindsModule puts the ViewModel
 * into the class-keyed map in the ViewModel component.
 */
package com.component.ldst.presenter.screen;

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
    @Provides
    @IntoMap
    @LazyClassKey(AppNavViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the true value carries no other meaning.
      return true;
    }

    private KeyModule() {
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
    public abstract ViewModel binds(AppNavViewModel vm);
  }
}
