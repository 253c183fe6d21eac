/*
 * Records the lazy map key for the KeyModule binding as a string class name.
 */
package com.component.taixiujp.presenter.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static HomeViewModel keepFieldType;

  /**
   * Must match BindsModule's key string so both map entries refer to the same class.
   */
  public static String lazyClassKeyName = "com.component.taixiujp.presenter.home.HomeViewModel";
}
