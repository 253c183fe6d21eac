/*
 * Holds the class-key name for the key-set binding, plus a typed field that keeps the
 * BeAgainViewModel type referenced alongside the string.
 */
package com.component.ldst.presenter.ui.home.placebe.beagain;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BeAgainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.component.ldst.presenter.ui.home.placebe.beagain.BeAgainViewModel";

  @KeepFieldType
  static BeAgainViewModel keepFieldType;
}
