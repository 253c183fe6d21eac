/*
 * Holds the name under which the binds module's map entry is keyed lazily.
 */
package com.component.sb.presenter.ui.home.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HomeViewModelV2_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static HomeViewModelV2 keepFieldType;

  /**
   * Must equal HomeViewModelV2's fully qualified name; the keepFieldType field ties this string to
   * that class.
   */
  public static String lazyClassKeyName = "com.component.sb.presenter.ui.home.v2.HomeViewModelV2";
}
