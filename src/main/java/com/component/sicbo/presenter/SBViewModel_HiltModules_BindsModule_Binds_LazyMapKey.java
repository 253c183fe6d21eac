package com.component.sicbo.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SBViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the SBViewModel class from being removed by the shrinker.
  @KeepFieldType
  static SBViewModel keepFieldType;

  /**
   * The class name is held as a string and flagged so the shrinker rewrites it if it renames the
   * class.
   */
  public static String lazyClassKeyName = "com.component.sicbo.presenter.SBViewModel";
}
