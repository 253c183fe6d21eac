/*
 * Dagger Factory for KeyModule's Boolean key-set entry. get() and the static provide() both
 * forward to KeyModule.provide(), so the value is always true.
 */
package com.component.sb.presenter.ui.league.v2.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TopTeamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TopTeamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TopTeamViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds the single shared instance on first use by create(), relying on JVM
   * class initialization to run that once.
   */
  public static final class InstanceHolder {
    static final TopTeamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopTeamViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
