/*
 * Holds the HomeViewModel class name as the string key for the key-set map entry. A typed static
 * field marked @KeepFieldType keeps the class referenced beside its name.
 */
package com.component.mega645.presenter.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.component.mega645.presenter.ui.home.HomeViewModel";

  @KeepFieldType
  static HomeViewModel keepFieldType;
}
