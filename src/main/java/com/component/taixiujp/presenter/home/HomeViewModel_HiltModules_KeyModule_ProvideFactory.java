/*
 * Dagger factory for KeyModule's boolean key-set entry. It is stateless, so create returns one
 * shared instance, and get simply forwards to the module method.
 */
package com.component.taixiujp.presenter.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The holder class is initialized on its first use, which creates INSTANCE lazily and safely
   * across threads under Java class-initialization rules.
   */
  public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide, so this factory always returns that method's result.
   */
  public static boolean provide() {
    return HomeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
