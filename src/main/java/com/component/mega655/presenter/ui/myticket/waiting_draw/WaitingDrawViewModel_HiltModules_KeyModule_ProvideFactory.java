/*
 * Wraps KeyModule.provide() as a Factory<Boolean> so the key-set entry can be requested like any
 * other binding, and both get() and the static provide() return true. create() hands back one
 * shared instance held in InstanceHolder instead of allocating a new factory.
 */
package com.component.mega655.presenter.ui.myticket.waiting_draw;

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
    return provide();
  }

  public static WaitingDrawViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WaitingDrawViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the single instance until create() first touches it, through
   * Java's on-demand class initialization.
   */
  public static final class InstanceHolder {
    static final WaitingDrawViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WaitingDrawViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
