/*
 * Stores the LeagueDetailViewModel class name as a string for the key module's lazy map key; the
 * typed field keeps that class referenced.
 */
package com.component.sb.presenter.ui.league.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LeagueDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LeagueDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.sb.presenter.ui.league.v2.LeagueDetailViewModel";
}
