/*
 * Supplies the key-set entry by boxing the constant true from KeyModule.provide(). The factory
 * holds no state, so create() returns one shared instance. InstanceHolder builds that instance
 * when the holder class is first loaded.
 */
package com.component.sicbo.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SBViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SBViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SBViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SBViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SBViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
