/*
 * Supplies the Boolean for KeyModule's key-set entry. Both get and provide return
 * KeyModule.provide(), and create always returns one shared factory.
 */
package com.component.mega645.presenter.ui.myticket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyTicketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyTicketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyTicketViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the shared instance, which the JVM creates when this nested class is first used rather
   * than when the factory class loads.
   */
  public static final class InstanceHolder {
    static final MyTicketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTicketViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
