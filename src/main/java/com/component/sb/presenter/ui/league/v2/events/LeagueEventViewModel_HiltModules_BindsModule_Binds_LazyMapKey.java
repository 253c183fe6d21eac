/*
 * Holds the class name of LeagueEventViewModel as a string, which keys the BindsModule map lazily
 * without loading the class. The typed field keeps the class in step with that string through code
 * shrinking.
 */
package com.component.sb.presenter.ui.league.v2.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LeagueEventViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static LeagueEventViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.sb.presenter.ui.league.v2.events.LeagueEventViewModel";
}
