/*
 * Dagger factory for KeyModule's boolean key-set entry: get and the static provide both delegate
 * to KeyModule.provide. create always returns the single instance in InstanceHolder.
 */
package com.component.sb.presenter.ui.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchLeagueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchLeagueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchLeagueViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is initialized only when create first reads INSTANCE, so the instance is
   * built lazily and once.
   */
  public static final class InstanceHolder {
    static final SearchLeagueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchLeagueViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
