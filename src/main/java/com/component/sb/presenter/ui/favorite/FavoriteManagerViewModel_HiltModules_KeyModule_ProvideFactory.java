/*
 * Wraps KeyModule.provide as a Factory<Boolean> for FavoriteManagerViewModel's key set entry. The
 * factory holds no state, so create always returns the one instance held in InstanceHolder. The
 * JVM initialises that holder lazily and thread-safely on its first access. get boxes the constant
 * true that provide returns.
 */
package com.component.sb.presenter.ui.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FavoriteManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FavoriteManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FavoriteManagerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder, so the single instance is created on the first create call, not when the outer
   * class loads.
   */
  public static final class InstanceHolder {
    static final FavoriteManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteManagerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
