/*
 * Registers HomeViewModelV2 with Hilt's view model lookup through two modules, both keyed by the
 * view model's class.
 */
package com.component.sb.presenter.ui.home.v2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = HomeViewModelV2.class
)
public final class HomeViewModelV2_HiltModules {
  /**
   * Only holds the nested modules and is never instantiated.
   */
  private HomeViewModelV2_HiltModules() {
  }

  /**
   * Installed in the view model component: binds the concrete class as a ViewModel into a map
   * under its class key, so the class can be found when that view model is requested.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeViewModelV2.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeViewModelV2 vm);
  }

  /**
   * Installed in the activity-retained component: puts the same class key into the key set with
   * the value true, which marks the class as one Hilt builds.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeViewModelV2.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
