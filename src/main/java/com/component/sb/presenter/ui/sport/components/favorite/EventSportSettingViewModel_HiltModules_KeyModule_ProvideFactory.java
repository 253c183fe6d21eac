/*
 * Dagger factory for the key-set entry. Both get and provide return the key module's constant
 * true. The factory has no state, so create hands out one shared instance kept in a nested holder
 * class. The JVM initializes that holder on first access.
 */
package com.component.sb.presenter.ui.sport.components.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EventSportSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EventSportSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No new factory is allocated here; every call returns the same holder instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EventSportSettingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final EventSportSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventSportSettingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
