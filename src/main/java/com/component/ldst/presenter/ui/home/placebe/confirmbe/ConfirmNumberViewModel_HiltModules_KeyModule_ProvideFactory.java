/*
 * Supplies the key-set entry for ConfirmNumberViewModel as a boxed Boolean by delegating to the
 * key module's provide method. The factory holds no state, so create always returns one shared
 * instance.
 */
package com.component.ldst.presenter.ui.home.placebe.confirmbe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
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

  /**
   * The holder class delays building the shared instance until create is first called, and class
   * initialization makes that step thread-safe.
   */
  public static final class InstanceHolder {
    static final ConfirmNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmNumberViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
