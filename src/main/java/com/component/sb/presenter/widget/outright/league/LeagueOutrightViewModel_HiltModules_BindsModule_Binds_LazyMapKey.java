/*
 * Holds the fully qualified LeagueOutrightViewModel class name used as the lazy class key for
 * BindsModule.binds, together with a typed static field that keeps that class referenced.
 */
package com.component.sb.presenter.widget.outright.league;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LeagueOutrightViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static LeagueOutrightViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.component.sb.presenter.widget.outright.league.LeagueOutrightViewModel";
}
