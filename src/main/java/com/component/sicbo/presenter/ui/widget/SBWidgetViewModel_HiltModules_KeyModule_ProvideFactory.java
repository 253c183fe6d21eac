/*
 * Exposes KeyModule's constant value as a Dagger factory. One instance is created lazily and
 * shared.
 */
package com.component.sicbo.presenter.ui.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SBWidgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean from provide, which is always true.
    return provide();
  }

  public static SBWidgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance. The holder class, and with it the instance, is
    // initialised the first time it is accessed.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SBWidgetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SBWidgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SBWidgetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
