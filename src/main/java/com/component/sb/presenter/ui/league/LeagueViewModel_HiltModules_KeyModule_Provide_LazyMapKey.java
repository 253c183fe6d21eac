/*
 * Stores the LeagueViewModel class name as a string for the key module's lazy map key; the typed
 * field keeps that class referenced.
 */
package com.component.sb.presenter.ui.league;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LeagueViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LeagueViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.sb.presenter.ui.league.LeagueViewModel";
}
