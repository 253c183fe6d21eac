/*
 * Holds the fully qualified TopLeagueViewModel class name used as the lazy class key for
 * KeyModule.provide, plus a typed static field that keeps that class referenced.
 */
package com.component.sb.presenter.widget.top;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TopLeagueViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TopLeagueViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.component.sb.presenter.widget.top.TopLeagueViewModel";
}
