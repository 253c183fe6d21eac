/*
 * Stateless Dagger factory for KeyModule's key-set entry: get and provide both return
 * KeyModule.provide's true, and create hands back one shared instance from InstanceHolder.
 */
package com.component.baucua.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BCViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static BCViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BCViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final BCViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BCViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
