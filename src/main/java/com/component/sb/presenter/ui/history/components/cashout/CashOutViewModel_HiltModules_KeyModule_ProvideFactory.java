/*
 * Supplies the true value that KeyModule contributes for CashOutViewModel. create always returns
 * one shared instance held in InstanceHolder, which is built the first time that nested class is
 * initialized. get() boxes the result of the static provide, which forwards to KeyModule.provide.
 */
package com.component.sb.presenter.ui.history.components.cashout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CashOutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CashOutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CashOutViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CashOutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashOutViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
