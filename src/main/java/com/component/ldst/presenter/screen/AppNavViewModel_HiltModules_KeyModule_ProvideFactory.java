/*
 * Dagger factory for AppNavViewModel's key-set entry. It delegates to KeyModule.provide and is
 * shared as one instance.
 */
package com.component.ldst.presenter.screen;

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

  public static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, since the JVM initializes a nested class only when
     * it is first used. The factory has no state, so one instance serves every caller.
     */
    static final AppNavViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppNavViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
