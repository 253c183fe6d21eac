/*
 * Registers Power655AppNavViewModel with Hilt through two map multibindings that share one lazy
 * class key. BindsModule puts the instance into the ViewModel map of each view model component.
 * KeyModule adds the same key to the activity-retained key set that lists the view models Hilt can
 * create.
 */
package com.component.mega655.presenter.screen;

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
    topLevelClass = Power655AppNavViewModel.class
)
public final class Power655AppNavViewModel_HiltModules {
  private Power655AppNavViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(Power655AppNavViewModel.class)
    public abstract ViewModel binds(Power655AppNavViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(Power655AppNavViewModel.class)
    public static boolean provide() {
      // Only the presence of the key matters, so the value is just a true marker.
      return true;
    }
  }
}
