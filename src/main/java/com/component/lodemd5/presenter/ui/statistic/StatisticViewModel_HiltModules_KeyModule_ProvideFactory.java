/*
 * Supplies KeyModule's constant true flag to Dagger as a Factory. create returns one shared
 * instance held in InstanceHolder, and both get and provide delegate to KeyModule.provide.
 */
package com.component.lodemd5.presenter.ui.statistic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StatisticViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StatisticViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StatisticViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only on first access, so the singleton is built once without
   * explicit locking.
   */
  public static final class InstanceHolder {
    static final StatisticViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatisticViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
