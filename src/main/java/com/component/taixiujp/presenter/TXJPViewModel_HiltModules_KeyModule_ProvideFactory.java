/*
 * Factory for the KeySet entry: create returns one shared instance from InstanceHolder, and get
 * boxes the true from KeyModule.provide into a Boolean.
 */
package com.component.taixiujp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TXJPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive into Boolean.TRUE, the cached box, so no allocation happens
    // per call.
    return provide();
  }

  public static TXJPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TXJPViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TXJPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TXJPViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
