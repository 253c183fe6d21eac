/*
 * Factory for KeyModule's map entry. It has no inputs and provide always returns true, so one
 * shared instance from InstanceHolder serves every request.
 */
package com.component.mega655.presenter.dialog_confirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class ConfirmNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to fit Factory<Boolean>.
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
