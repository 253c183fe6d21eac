/*
 * Holds the class name used as the lazy map key for the BindsModule binding, with a field typed as
 * AppNavViewModel beside it.
 */
package com.component.mega645.presenter.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AppNavViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.component.mega645.presenter.screen.AppNavViewModel";

  @KeepFieldType
  static AppNavViewModel keepFieldType;
}
