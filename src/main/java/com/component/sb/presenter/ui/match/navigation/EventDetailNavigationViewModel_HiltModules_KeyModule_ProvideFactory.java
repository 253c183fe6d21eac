/*
 * Exposes the boolean key-set marker from KeyModule as a factory. create always returns one shared
 * instance from InstanceHolder, and both get and the static provide delegate to KeyModule.provide,
 * so each call yields true.
 */
package com.component.sb.presenter.ui.match.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class EventDetailNavigationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EventDetailNavigationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EventDetailNavigationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization of this holder creates the single instance the first time create touches
   * it, and does so only once.
   */
  public static final class InstanceHolder {
    static final EventDetailNavigationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventDetailNavigationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
