/*
 * Stateless Dagger factory for KeyModule.provide(), shared through a lazily loaded InstanceHolder
 * singleton. Its Boolean marks LDMD5ViewModel in the KeySet-qualified set.
 */
package com.component.lodemd5.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LDMD5ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LDMD5ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared factory, created when InstanceHolder first loads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Always yields true, because KeyModule.provide() returns the constant true.
    return LDMD5ViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LDMD5ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LDMD5ViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
