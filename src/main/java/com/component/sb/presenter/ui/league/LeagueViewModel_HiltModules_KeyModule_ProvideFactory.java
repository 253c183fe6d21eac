/*
 * Dagger factory for the key-set boolean of LeagueViewModel. Both get and provide delegate to
 * KeyModule.provide, which returns true.
 */
package com.component.sb.presenter.ui.league;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LeagueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide is boxed to match Factory<Boolean>.
    return provide();
  }

  public static LeagueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, because the factory has no state; the holder class delays
    // creating it until create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LeagueViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LeagueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeagueViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
