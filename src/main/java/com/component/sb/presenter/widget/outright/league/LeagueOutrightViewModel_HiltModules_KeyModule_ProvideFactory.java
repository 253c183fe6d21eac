/*
 * Supplies LeagueOutrightViewModel's key-set marker as a Dagger Factory. create returns one shared
 * instance from the nested InstanceHolder. get boxes provide's result, which delegates to
 * LeagueOutrightViewModel_HiltModules.KeyModule.provide and so yields true.
 */
package com.component.sb.presenter.widget.outright.league;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LeagueOutrightViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LeagueOutrightViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LeagueOutrightViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Java class initialization creates this instance once, the first time create reads
     * InstanceHolder.
     */
    static final LeagueOutrightViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeagueOutrightViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
