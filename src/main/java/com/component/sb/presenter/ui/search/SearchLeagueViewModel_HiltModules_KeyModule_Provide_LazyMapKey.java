package com.component.sb.presenter.ui.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SearchLeagueViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name, because the lazy class key is matched by
   * this string.
   */
  public static String lazyClassKeyName = "com.component.sb.presenter.ui.search.SearchLeagueViewModel";

  // Keeps a reference to the view model type named by the lazy class key.
  @KeepFieldType
  static SearchLeagueViewModel keepFieldType;
}
