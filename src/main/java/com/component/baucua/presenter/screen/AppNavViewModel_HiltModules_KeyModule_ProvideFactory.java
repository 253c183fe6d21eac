/*
 * Exposes KeyModule.provide as a Dagger factory tagged with the HiltViewModelMap.KeySet qualifier.
 * create always returns the one stateless instance held by InstanceHolder.
 */
package com.component.baucua.presenter.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AppNavViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide into a Boolean to satisfy the Factory<Boolean>
    // contract.
    return provide();
  }

  public static AppNavViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module so the key-set value is defined in one place.
    return AppNavViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AppNavViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppNavViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
