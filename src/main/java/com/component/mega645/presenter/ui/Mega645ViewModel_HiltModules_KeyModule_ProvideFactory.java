/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean so the Mega645ViewModel key-set entry
 * can be requested like any binding; the qualifier metadata ties it to HiltViewModelMap.KeySet.
 */
package com.component.mega645.presenter.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class Mega645ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide, which is always true.
    return provide();
  }

  public static Mega645ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so every caller shares one instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Mega645ViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final Mega645ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Mega645ViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
