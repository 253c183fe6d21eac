/*
 * Dagger factory for the Boolean entry that KeyModule contributes. create returns one shared
 * instance from a holder class, and get and the static provide both delegate to KeyModule.provide,
 * so every call yields true.
 */
package com.component.sb.presenter.ui.sport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static SportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created only when create first touches this class, and the JVM makes
   * that initialisation thread-safe.
   */
  public static final class InstanceHolder {
    static final SportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
