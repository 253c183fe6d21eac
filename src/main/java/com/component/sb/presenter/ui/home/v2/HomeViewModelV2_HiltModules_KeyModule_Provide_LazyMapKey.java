/*
 * Holds the name under which the key module's key-set entry is keyed lazily.
 */
package com.component.sb.presenter.ui.home.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HomeViewModelV2_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static HomeViewModelV2 keepFieldType;

  /**
   * Must equal HomeViewModelV2's fully qualified name, the same value used by the binds module
   * key.
   */
  public static String lazyClassKeyName = "com.component.sb.presenter.ui.home.v2.HomeViewModelV2";
}
