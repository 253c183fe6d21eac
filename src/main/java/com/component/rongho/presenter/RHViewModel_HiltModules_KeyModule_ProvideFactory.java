/*
 * Stateless Dagger factory for RHViewModel's key-set entry. Both get and provide defer to
 * KeyModule.provide and return true, and create hands back one shared instance.
 */
package com.component.rongho.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RHViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RHViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RHViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created the first time InstanceHolder is used, and the JVM's
   * class-initialization locking makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    static final RHViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RHViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
