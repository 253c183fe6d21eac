/*
 * Holds the fully qualified name of BeSlipViewModel as a string for the binds module's lazy map
 * key, next to a typed field that references the same class.
 */
package com.component.sb.presenter.ui.becomponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BeSlipViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BeSlipViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.sb.presenter.ui.becomponent.BeSlipViewModel";
}
