package com.component.rongho.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RHViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the RHViewModel class from being removed by the shrinker.
  @KeepFieldType
  static RHViewModel keepFieldType;

  /**
   * This string must equal RHViewModel's fully qualified name. The shrinker rewrites it on
   * renaming.
   */
  public static String lazyClassKeyName = "com.component.rongho.presenter.RHViewModel";
}
