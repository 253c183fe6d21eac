/*
 * Dagger factory for the KeyModule entry: get and the static provide both delegate to
 * KeyModule.provide, so every call returns true.
 */
package com.component.mega655.presenter.ui.statistical;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
@ScopeMetadata
public final class StatisticalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StatisticalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // create always returns one shared instance, which the holder class builds lazily when it is
    // first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StatisticalViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final StatisticalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatisticalViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
