/*
 * Holds AppNavViewModel's class name as the bindings lazy map key string, plus a typed field that
 * keeps a reference to the class.
 */
package com.component.ldst.presenter.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AppNavViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AppNavViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.ldst.presenter.screen.AppNavViewModel";
}
