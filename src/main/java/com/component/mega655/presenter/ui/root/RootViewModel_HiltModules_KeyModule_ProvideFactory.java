/*
 * Exposes RootViewModel's key-set entry as a Factory<Boolean>. get() delegates to the static
 * provide(), which returns the value of KeyModule.provide(), and that is always true.
 */
package com.component.mega655.presenter.ui.root;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RootViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RootViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * One shared instance is enough because every get() returns the same value, and the holder
   * creates that instance the first time create() is called.
   */
  public static final class InstanceHolder {
    static final RootViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RootViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
