/*
 * Names BottomDetailsViewModel as a string for KeyModule's lazy class key, and a typed field keeps
 * the class referenced for code shrinkers.
 */
package com.component.baucua.presenter.ui.bottomdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BottomDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.component.baucua.presenter.ui.bottomdetails.BottomDetailsViewModel";

  @KeepFieldType
  static BottomDetailsViewModel keepFieldType;
}
