/*
 * Supplies the Boolean marker for the StatisticViewModel key set. One shared factory instance
 * lives in InstanceHolder, and get and provide both return KeyModule's value.
 */
package com.component.ldst.presenter.ui.statistic;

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
    // Returns the single instance, which the JVM creates lazily and thread-safely when
    // InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Forwards to KeyModule so that the marker is declared in one place only.
    return StatisticViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final StatisticViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatisticViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
