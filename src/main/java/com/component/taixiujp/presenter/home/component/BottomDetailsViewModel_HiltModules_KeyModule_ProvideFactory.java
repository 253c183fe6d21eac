/*
 * Supplies the KeyModule's key-set entry as a Factory. get() and the static provide() both return
 * KeyModule.provide(), and create() hands out one shared instance.
 */
package com.component.taixiujp.presenter.home.component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BottomDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BottomDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BottomDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is initialised on the first call to create(), so the single instance is
   * built once under the JVM's class-initialisation locking.
   */
  public static final class InstanceHolder {
    static final BottomDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottomDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
