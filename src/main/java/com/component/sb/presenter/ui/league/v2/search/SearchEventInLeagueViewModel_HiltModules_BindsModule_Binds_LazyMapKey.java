/*
 * Stores the class name of SearchEventInLeagueViewModel as the string key for the BindsModule map,
 * so the class is not loaded to build the map. The typed field keeps the class and that name in
 * step.
 */
package com.component.sb.presenter.ui.league.v2.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SearchEventInLeagueViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SearchEventInLeagueViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.sb.presenter.ui.league.v2.search.SearchEventInLeagueViewModel";
}
