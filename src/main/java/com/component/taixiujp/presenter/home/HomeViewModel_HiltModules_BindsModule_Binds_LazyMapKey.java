/*
 * Holds the lazy map key for the BindsModule binding as a class name string.
 */
package com.component.taixiujp.presenter.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static HomeViewModel keepFieldType;

  /**
   * Must equal HomeViewModel's fully qualified name. Moving or renaming the class requires
   * updating this string.
   */
  public static String lazyClassKeyName = "com.component.taixiujp.presenter.home.HomeViewModel";
}
