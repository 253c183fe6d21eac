package com.component.sicbo.presenter.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the HomeViewModel class from being removed by the shrinker.
  @KeepFieldType
  static HomeViewModel keepFieldType;

  /**
   * This string must match HomeViewModel's fully qualified name, and the shrinker rewrites it on
   * renaming.
   */
  public static String lazyClassKeyName = "com.component.sicbo.presenter.ui.home.HomeViewModel";
}
