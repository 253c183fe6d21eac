/*
 * Dagger factory for the Boolean entry that KeyModule contributes. create returns one shared
 * instance from a holder class, and both get and the static provide delegate to KeyModule.provide,
 * so every call yields true.
 */
package com.component.sb.presenter.ui.search.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchV2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean from provide is autoboxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static SearchV2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchV2ViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE only when create first touches this class, and
   * class initialisation is thread-safe.
   */
  public static final class InstanceHolder {
    static final SearchV2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchV2ViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
