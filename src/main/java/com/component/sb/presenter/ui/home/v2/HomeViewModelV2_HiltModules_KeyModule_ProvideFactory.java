/*
 * Exposes the key module's constant true key-set entry as a Dagger factory. One instance, created
 * lazily, is shared by every caller.
 */
package com.component.sb.presenter.ui.home.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HomeViewModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true from the key module on each call.
    return provide();
  }

  /**
   * InstanceHolder is initialized on the first create call, so INSTANCE is built once and every
   * caller gets the same factory.
   */
  public static HomeViewModelV2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeViewModelV2_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final HomeViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModelV2_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
