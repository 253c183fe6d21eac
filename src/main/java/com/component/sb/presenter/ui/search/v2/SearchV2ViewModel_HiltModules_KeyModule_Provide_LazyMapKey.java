/*
 * Holds the class-name string for the KeyModule entry and a field typed as SearchV2ViewModel; the
 * string is the same as in the BindsModule counterpart because both entries share one key.
 */
package com.component.sb.presenter.ui.search.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SearchV2ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string so that the key-set entry and the binding refer
   * to the same view model.
   */
  public static String lazyClassKeyName = "com.component.sb.presenter.ui.search.v2.SearchV2ViewModel";

  @KeepFieldType
  static SearchV2ViewModel keepFieldType;
}
