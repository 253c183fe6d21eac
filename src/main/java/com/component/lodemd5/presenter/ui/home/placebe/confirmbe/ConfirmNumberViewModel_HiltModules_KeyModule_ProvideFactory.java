/*
 * Exposes KeyModule's key set value for ConfirmNumberViewModel as a factory. create always returns
 * the single instance held by InstanceHolder, which the JVM initialises on first access. The
 * static provide returns the module's constant true, and get boxes that same value.
 */
package com.component.lodemd5.presenter.ui.home.placebe.confirmbe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class ConfirmNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfirmNumberViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ConfirmNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmNumberViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
