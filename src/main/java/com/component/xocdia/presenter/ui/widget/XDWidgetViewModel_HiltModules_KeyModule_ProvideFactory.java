/*
 * Dagger factory for the KeyModule boolean. Both get and the static provide delegate to
 * KeyModule.provide, which returns true. A single shared instance lives in InstanceHolder and is
 * returned by every create call.
 */
package com.component.xocdia.presenter.ui.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class XDWidgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static XDWidgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return XDWidgetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: INSTANCE is built the first time create touches this class, and the JVM
   * runs that initialization only once.
   */
  public static final class InstanceHolder {
    static final XDWidgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new XDWidgetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
