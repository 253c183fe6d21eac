/*
 * Same lazy key holder as the BindsModule one, here for KeyModule: the string names
 * LeagueStatisticViewModel and the typed field keeps that class referenced.
 */
package com.component.sb.presenter.ui.league.v2.statistic;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LeagueStatisticViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LeagueStatisticViewModel leagueStatisticViewModel;

  public static String lazyClassKeyName = "com.component.sb.presenter.ui.league.v2.statistic.LeagueStatisticViewModel";
}
