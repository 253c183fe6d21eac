/*
 * Factory for Power655AppNavViewModel's key-set marker. get boxes the boolean returned by
 * KeyModule.provide. create returns a single shared instance, built lazily through the holder
 * class.
 */
package com.component.mega655.presenter.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Power655AppNavViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Power655AppNavViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module method so the value is defined in one place; that method returns
    // true on every call.
    return Power655AppNavViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final Power655AppNavViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Power655AppNavViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
