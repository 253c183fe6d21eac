/*
 * Holds the class-key name for the ConfirmNumberViewModel key-set binding, plus a typed field that
 * keeps that type referenced alongside the string.
 */
package com.component.ldst.presenter.ui.home.placebe.confirmbe;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ConfirmNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.component.ldst.presenter.ui.home.placebe.confirmbe.ConfirmNumberViewModel";

  @KeepFieldType
  static ConfirmNumberViewModel keepFieldType;
}
