/*
 * Holds Power655ViewModel's class name as a string lazy map key for the binds-module entry, so the
 * class need not be loaded to key it.
 */
package com.component.mega655.presenter.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class Power655ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.component.mega655.presenter.ui.Power655ViewModel";

  @KeepFieldType
  static Power655ViewModel keepFieldType;
}
