/*
 * Keeps the RootViewModel class name as a string for the KeyModule lazy map key, with a field of
 * that type marked KeepFieldType so the class keeps that name.
 */
package com.component.sb.presenter.ui.root;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RootViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RootViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.sb.presenter.ui.root.RootViewModel";
}
