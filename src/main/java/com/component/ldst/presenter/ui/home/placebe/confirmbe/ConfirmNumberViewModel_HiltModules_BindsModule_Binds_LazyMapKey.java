/*
 * Holds the fully qualified name used as the lazy class key for the ConfirmNumberViewModel map
 * binding, and a typed field that keeps that type referenced along with the string.
 */
package com.component.ldst.presenter.ui.home.placebe.confirmbe;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ConfirmNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.component.ldst.presenter.ui.home.placebe.confirmbe.ConfirmNumberViewModel";

  @KeepFieldType
  static ConfirmNumberViewModel keepFieldType;
}
