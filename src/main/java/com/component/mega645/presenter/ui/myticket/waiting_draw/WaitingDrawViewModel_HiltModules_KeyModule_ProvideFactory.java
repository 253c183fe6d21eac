/*
 * Supplies the key-set Boolean for WaitingDrawViewModel by delegating to KeyModule.provide(),
 * which returns true. The factory has no state, so create() hands out one shared instance kept in
 * InstanceHolder. The JVM builds that instance once, the first time the holder class is touched.
 */
package com.component.mega645.presenter.ui.myticket.waiting_draw;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WaitingDrawViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide() is autoboxed to a Boolean here.
    return provide();
  }

  public static WaitingDrawViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WaitingDrawViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is initialised only when InstanceHolder is first used, so the factory object is not
   * built until create() is called.
   */
  public static final class InstanceHolder {
    static final WaitingDrawViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WaitingDrawViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
