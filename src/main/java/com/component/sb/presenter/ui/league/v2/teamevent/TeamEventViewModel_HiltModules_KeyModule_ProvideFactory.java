/*
 * Supplies the Boolean for KeyModule's key-set entry. The factory carries no state, so create
 * returns one shared instance held by InstanceHolder, built when that holder class is first used.
 * get boxes the result of provide, which delegates to KeyModule.provide and so always yields true.
 */
package com.component.sb.presenter.ui.league.v2.teamevent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeamEventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeamEventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeamEventViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TeamEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamEventViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
