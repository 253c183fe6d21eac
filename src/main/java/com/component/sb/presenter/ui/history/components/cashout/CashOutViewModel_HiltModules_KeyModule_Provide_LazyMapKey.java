/*
 * Holds the fully qualified CashOutViewModel class name as the lazy key of the key-set entry,
 * alongside a typed field annotated to keep that class.
 */
package com.component.sb.presenter.ui.history.components.cashout;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CashOutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.component.sb.presenter.ui.history.components.cashout.CashOutViewModel";

  @KeepFieldType
  static CashOutViewModel keepFieldType;
}
