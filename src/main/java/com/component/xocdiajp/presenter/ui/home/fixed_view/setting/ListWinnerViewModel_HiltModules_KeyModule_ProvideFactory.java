/*
 * Dagger factory for the key-set entry. It shares one instance created by a holder class and
 * always yields true through KeyModule.provide.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ListWinnerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ListWinnerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListWinnerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the instance until create first touches it, relying on the
   * JVM's thread-safe class initialization.
   */
  public static final class InstanceHolder {
    static final ListWinnerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListWinnerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
