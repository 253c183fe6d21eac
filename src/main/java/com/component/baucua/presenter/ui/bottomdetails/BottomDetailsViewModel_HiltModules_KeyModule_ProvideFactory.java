/*
 * Exposes BottomDetailsViewModel_HiltModules.KeyModule.provide as a Dagger factory qualified with
 * HiltViewModelMap.KeySet. create always returns the one stateless instance from InstanceHolder.
 */
package com.component.baucua.presenter.ui.bottomdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BottomDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide into a Boolean, as Factory<Boolean> requires.
    return provide();
  }

  public static BottomDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates so the module stays the only place that defines the key-set value.
    return BottomDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final BottomDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottomDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
