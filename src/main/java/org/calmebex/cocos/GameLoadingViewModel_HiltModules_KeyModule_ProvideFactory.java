/*
 * Stateless Dagger factory for GameLoadingViewModel's key-set marker. get() and provide() both
 * defer to KeyModule.provide(), and create() returns the single instance held in InstanceHolder.
 */
package org.calmebex.cocos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GameLoadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GameLoadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GameLoadingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final GameLoadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameLoadingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
