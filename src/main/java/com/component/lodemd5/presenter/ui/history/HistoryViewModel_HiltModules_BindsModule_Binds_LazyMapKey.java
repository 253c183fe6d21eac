/*
 * Holds the fully qualified name used as the lazy map key for the binds module. It also holds a
 * HistoryViewModel-typed field marked so the type is kept; the string must match the class's real
 * name.
 */
package com.component.lodemd5.presenter.ui.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.component.lodemd5.presenter.ui.history.HistoryViewModel";

  @KeepFieldType
  static HistoryViewModel keepFieldType;
}
