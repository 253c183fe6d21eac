/*
 * Supplies the key-set marker for BeSlipViewModel as a Dagger Factory of Boolean. get() and the
 * static provide() both delegate to KeyModule.provide(), which returns true. The factory has no
 * state, so create() returns one shared instance from InstanceHolder, which Java builds the first
 * time it is accessed.
 */
package com.component.sb.presenter.ui.becomponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BeSlipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BeSlipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BeSlipViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final BeSlipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BeSlipViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
