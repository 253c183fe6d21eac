/*
 * Exposes the key module's true entry as a Factory<Boolean>. get delegates to provide, which calls
 * KeyModule.provide, and create always returns the same shared instance.
 */
package com.component.ldst.presenter.ui.root.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LDSTHeaderCounterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LDSTHeaderCounterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LDSTHeaderCounterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first initialised, on the first create call; the
   * JVM does this once and thread-safely.
   */
  public static final class InstanceHolder {
    static final LDSTHeaderCounterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LDSTHeaderCounterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
