/*
 * Supplies the boolean key-set entry for the view model by delegating to KeyModule.provide, which
 * always returns true.
 */
package com.component.taixiujp.presenter.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TXJPWidgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive result of provide for the Factory interface.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, created when InstanceHolder is first loaded; this works because
   * the factory holds no state.
   */
  public static TXJPWidgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TXJPWidgetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TXJPWidgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TXJPWidgetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
