/*
 * Holds the fully qualified name of SearchV2ViewModel as the string key of the BindsModule map
 * entry, plus a field typed as that class.
 */
package com.component.sb.presenter.ui.search.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SearchV2ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.component.sb.presenter.ui.search.v2.SearchV2ViewModel";

  @KeepFieldType
  static SearchV2ViewModel keepFieldType;
}
