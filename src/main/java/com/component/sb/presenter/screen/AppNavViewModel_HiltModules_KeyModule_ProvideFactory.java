/*
 * Exposes KeyModule.provide as a Factory of Boolean, so get always yields true. The factory holds
 * no state, so create returns one shared instance instead of building a new one.
 */
package com.component.sb.presenter.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AppNavViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppNavViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppNavViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating INSTANCE until create first touches it. It relies on JVM
   * class initialization, which runs only once.
   */
  public static final class InstanceHolder {
    static final AppNavViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppNavViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
