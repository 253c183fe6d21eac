/*
 * Supplies the boolean key-set entry for VoltaBSlipViewModel as a Dagger Factory by delegating to
 * KeyModule.provide, which returns true.
 */
package com.component.sb.presenter.widget.volta.component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VoltaBSlipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static VoltaBSlipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which is created when InstanceHolder is first loaded; sharing
    // works because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VoltaBSlipViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final VoltaBSlipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoltaBSlipViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
