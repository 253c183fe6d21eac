/*
 * Holds the KeyModule map key as a class-name string, so the key can be used without loading the
 * class. The typed field keeps that class referenced during code shrinking.
 */
package com.component.taixiujp.presenter.home.component;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BottomDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.component.taixiujp.presenter.home.component.BottomDetailsViewModel";

  @KeepFieldType
  static BottomDetailsViewModel keepFieldType;
}
