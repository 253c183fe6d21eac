/*
 * Registers SBViewModel for Hilt's view model lookup with two modules keyed by the same class.
 * KeyModule, in the activity-retained component, adds the key to the key set. BindsModule, in the
 * view model component, puts the SBViewModel instance into the view model map under that key, so
 * both sides must use SBViewModel.class.
 */
package com.component.sicbo.presenter;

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
    topLevelClass = SBViewModel.class
)
public final class SBViewModel_HiltModules {
  /**
   * Only holds the nested modules and is not meant to be instantiated.
   */
  private SBViewModel_HiltModules() {
  }

  /**
   * Registers SBViewModel's class key in the retained component's key set. Only the key's presence
   * matters; the boolean is ignored.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SBViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(SBViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SBViewModel vm);
  }
}
