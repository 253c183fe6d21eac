/*
 * Names AppNavViewModel as a string for KeyModule's lazy class key, with a typed field that keeps
 * the class referenced for code shrinkers.
 */
package com.component.baucua.presenter.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AppNavViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.component.baucua.presenter.screen.AppNavViewModel";

  @KeepFieldType
  static AppNavViewModel keepFieldType;
}
