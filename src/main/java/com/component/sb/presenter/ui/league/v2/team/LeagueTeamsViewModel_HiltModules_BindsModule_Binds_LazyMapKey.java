/*
 * Holds the fully qualified class name that serves as BindsModule's lazy class key, plus a typed
 * field keeping a reference to LeagueTeamsViewModel alongside that name.
 */
package com.component.sb.presenter.ui.league.v2.team;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@IdentifierNameString
public final class LeagueTeamsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static LeagueTeamsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.sb.presenter.ui.league.v2.team.LeagueTeamsViewModel";
}
