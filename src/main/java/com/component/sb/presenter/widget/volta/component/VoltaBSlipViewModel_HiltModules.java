/*
 * Registers VoltaBSlipViewModel with Hilt through two modules. BindsModule puts the instance into
 * the ViewModel map of the view model component under the class key. KeyModule adds a true entry
 * under the same key to the activity-retained key set, which marks the class as one Hilt can
 * create.
 */
package com.component.sb.presenter.widget.volta.component;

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
    topLevelClass = VoltaBSlipViewModel.class
)
public final class VoltaBSlipViewModel_HiltModules {
  /**
   * The outer class only groups the two modules, so it is never instantiated.
   */
  private VoltaBSlipViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VoltaBSlipViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VoltaBSlipViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VoltaBSlipViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
