/*
 * Holds the class name used as the lazy map key for the KeyModule key-set entry, the same name
 * BindsModule records.
 */
package com.component.mega645.presenter.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class Mega645ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.component.mega645.presenter.ui.Mega645ViewModel";

  @KeepFieldType
  static Mega645ViewModel keepFieldType;
}
