/*
 * Holds the view model's class name as a string lazy map key, so the class need not be loaded to
 * build the binds-module map.
 */
package com.component.mega655.presenter.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class Power655AppNavViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.component.mega655.presenter.screen.Power655AppNavViewModel";

  @KeepFieldType
  static Power655AppNavViewModel keepFieldType;
}
