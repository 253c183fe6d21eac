/*
 * Supplies the key-set entry for XDViewModel. get delegates to KeyModule.provide, which always
 * returns true. create hands out one shared instance, since the factory has no state.
 */
package com.component.xocdia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class XDViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static XDViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // A single shared instance serves every caller, because the factory keeps nothing per call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return XDViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building INSTANCE until create first touches it, under
   * class-initialization rules.
   */
  public static final class InstanceHolder {
    static final XDViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new XDViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
