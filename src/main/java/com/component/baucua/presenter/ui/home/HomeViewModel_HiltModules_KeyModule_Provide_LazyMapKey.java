/*
 * Records HomeViewModel's class name as the lazy map key used by KeyModule's key-set binding.
 */
package com.component.baucua.presenter.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match HomeViewModel's fully qualified name, like the BindsModule key.
   */
  public static String lazyClassKeyName = "com.component.baucua.presenter.ui.home.HomeViewModel";

  @KeepFieldType
  static HomeViewModel keepFieldType;
}
