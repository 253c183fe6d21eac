/*
 * Gives HomeViewModel's class name as a string for the lazy map key, while the typed field keeps
 * the class itself referenced.
 */
package com.component.xocdiajp.presenter.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.xocdiajp.presenter.ui.home.HomeViewModel";
}
