package com.component.sicbo.presenter.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the HomeViewModel class from being removed by the shrinker.
  @KeepFieldType
  static HomeViewModel keepFieldType;

  /**
   * This string must equal HomeViewModel's fully qualified name. It is flagged so the shrinker
   * keeps it in step with renaming.
   */
  public static String lazyClassKeyName = "com.component.sicbo.presenter.ui.home.HomeViewModel";
}
