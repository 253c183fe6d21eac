/*
 * Factory for the key-set entry of HistoryViewModel. Every get returns the Boolean from
 * KeyModule.provide. create always returns one shared instance held in a nested holder class,
 * built when that holder is first loaded.
 */
package com.component.ldst.presenter.ui.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays creating the instance until create first touches it, and class
   * initialization ensures it is created only once.
   */
  public static final class InstanceHolder {
    static final HistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
