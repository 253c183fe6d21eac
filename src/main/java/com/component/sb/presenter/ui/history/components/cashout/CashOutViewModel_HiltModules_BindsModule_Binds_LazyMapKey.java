/*
 * Holds the fully qualified CashOutViewModel class name used as the lazy map key for the binds
 * entry, and a typed field annotated to keep that class.
 */
package com.component.sb.presenter.ui.history.components.cashout;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CashOutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.component.sb.presenter.ui.history.components.cashout.CashOutViewModel";

  @KeepFieldType
  static CashOutViewModel keepFieldType;
}
