package com.component.sicbo.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SBViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the SBViewModel class from being removed by the shrinker.
  @KeepFieldType
  static SBViewModel keepFieldType;

  /**
   * This string must equal SBViewModel's fully qualified name. The shrinker rewrites it on
   * renaming.
   */
  public static String lazyClassKeyName = "com.component.sicbo.presenter.SBViewModel";
}
