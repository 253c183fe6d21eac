/*
 * Records the fully qualified HistoryViewModel class name as the lazy map key for the binds
 * module. It also holds a typed field that keeps that type referenced.
 */
package com.component.ldst.presenter.ui.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.component.ldst.presenter.ui.history.HistoryViewModel";

  @KeepFieldType
  static HistoryViewModel keepFieldType;
}
