/*
 * Exposes the key module's constant true key-set entry as a Dagger factory. One instance, created
 * lazily, is shared by every caller.
 */
package com.component.sb.presenter.ui.home.v2.eventlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HotEventListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true from the key module on each call.
    return provide();
  }

  /**
   * InstanceHolder is initialized on the first create call, so INSTANCE is built only once and
   * every caller gets that same factory.
   */
  public static HotEventListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HotEventListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final HotEventListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HotEventListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
