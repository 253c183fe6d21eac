/*
 * Records the class name used as the lazy map key for BindsModule's entry. It also holds a field
 * of the view model type so that code shrinking keeps the class this name refers to.
 */
package com.component.mega655.presenter.dialog_confirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ConfirmNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.component.mega655.presenter.dialog_confirm.ConfirmNumberViewModel";

  @KeepFieldType
  static ConfirmNumberViewModel keepFieldType;
}
