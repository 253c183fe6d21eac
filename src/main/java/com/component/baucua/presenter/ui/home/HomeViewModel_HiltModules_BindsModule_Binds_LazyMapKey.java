/*
 * Records HomeViewModel's class name as the lazy map key used by the binding in BindsModule.
 */
package com.component.baucua.presenter.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match HomeViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "com.component.baucua.presenter.ui.home.HomeViewModel";

  @KeepFieldType
  static HomeViewModel keepFieldType;
}
