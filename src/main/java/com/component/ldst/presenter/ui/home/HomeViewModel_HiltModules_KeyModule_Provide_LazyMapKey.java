/*
 * Records the HomeViewModel class name used as the lazy map key for KeyModule's entry, with a
 * typed field so code shrinking keeps that class.
 */
package com.component.ldst.presenter.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.ldst.presenter.ui.home.HomeViewModel";
}
