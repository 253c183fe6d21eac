package com.component.rongho.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RHViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the RHViewModel class from being removed by the shrinker.
  @KeepFieldType
  static RHViewModel keepFieldType;

  /**
   * The class name is held as a string and flagged so the shrinker rewrites it if it renames the
   * class.
   */
  public static String lazyClassKeyName = "com.component.rongho.presenter.RHViewModel";
}
