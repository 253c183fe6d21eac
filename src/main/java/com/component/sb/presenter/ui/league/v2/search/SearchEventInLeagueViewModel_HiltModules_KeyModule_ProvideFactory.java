/*
 * Provides the key-set marker for SearchEventInLeagueViewModel through one shared factory. create
 * hands back the held instance, get boxes the value of provide, and provide calls
 * KeyModule.provide, so every route ends in the same true value.
 */
package com.component.sb.presenter.ui.league.v2.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchEventInLeagueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchEventInLeagueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchEventInLeagueViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * INSTANCE is built the first time InstanceHolder is accessed, and Java's class initialisation
     * guarantees this happens once, even when callers race.
     */
    static final SearchEventInLeagueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchEventInLeagueViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
