/*
 * Dagger factory for the key-set boolean of LeagueDetailViewModel. Both get and provide delegate
 * to KeyModule.provide, which always returns true.
 */
package com.component.sb.presenter.ui.league.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LeagueDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean from provide is boxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static LeagueDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a single shared instance, since the factory holds no state; the holder class creates
    // it lazily on the first create call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LeagueDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LeagueDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeagueDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
