/*
 * Stateless Dagger factory for the key-set entry: get and provide both delegate to
 * KeyModule.provide, and create always returns the one shared instance.
 */
package com.component.baccarat.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class BaccaratViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BaccaratViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BaccaratViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the instance is built when this nested class is first loaded, and the JVM makes
   * that class initialization thread-safe without locking.
   */
  public static final class InstanceHolder {
    static final BaccaratViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaccaratViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
