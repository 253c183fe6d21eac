/*
 * Holds the same class-name string key as its BindsModule counterpart, here for the KeyModule
 * entry, so both map entries resolve to one class.
 */
package com.component.sb.presenter.widget.volta.component;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VoltaBSlipViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.component.sb.presenter.widget.volta.component.VoltaBSlipViewModel";

  @KeepFieldType
  static VoltaBSlipViewModel keepFieldType;
}
