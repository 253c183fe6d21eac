/*
 * Supplies the KeyModule key-set entry through a factory. create returns the one shared instance
 * kept in InstanceHolder, and get goes through provide to KeyModule.provide, so every call gives
 * true.
 */
package com.component.ldst.presenter.ui.allhistories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AllResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AllResultsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AllResultsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class puts off creating INSTANCE until create first touches it, and JVM
   * class initialization runs that creation only once.
   */
  public static final class InstanceHolder {
    static final AllResultsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllResultsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
