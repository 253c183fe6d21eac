/*
 * Holds the view model's fully qualified class name as a string, so the lazy class key can be
 * matched without loading the class itself.
 */
package com.component.sb.presenter.widget.volta.component;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VoltaBSlipViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.component.sb.presenter.widget.volta.component.VoltaBSlipViewModel";

  @KeepFieldType
  static VoltaBSlipViewModel keepFieldType;
}
