/*
 * Holds the fully qualified class name used as the string key for the KeyModule key-set entry,
 * matching the name used by the BindsModule key holder.
 */
package com.component.sb.presenter.ui.favorite.v2.league;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LeagueLeagueViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.component.sb.presenter.ui.favorite.v2.league.LeagueLeagueViewModel";

  // The typed field keeps the named view model class tied to this holder, so the class is retained
  // along with the string.
  @KeepFieldType
  static LeagueLeagueViewModel keepFieldType;
}
