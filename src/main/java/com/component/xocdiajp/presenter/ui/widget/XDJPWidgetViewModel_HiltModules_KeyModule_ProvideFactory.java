/*
 * Exposes KeyModule.provide as a Factory<Boolean>. get delegates to the static provide, which
 * returns KeyModule's constant, and create hands out one shared instance held in InstanceHolder.
 */
package com.component.xocdiajp.presenter.ui.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class XDJPWidgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static XDJPWidgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return XDJPWidgetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized once, on first use, and the JVM makes that initialization
   * thread-safe, so every create call returns the same factory without locking.
   */
  public static final class InstanceHolder {
    static final XDJPWidgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new XDJPWidgetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
