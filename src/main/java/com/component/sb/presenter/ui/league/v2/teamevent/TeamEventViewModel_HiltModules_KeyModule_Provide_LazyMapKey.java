/*
 * Holds the fully qualified class name used as KeyModule's lazy class key, plus a typed field
 * keeping a reference to TeamEventViewModel alongside that name.
 */
package com.component.sb.presenter.ui.league.v2.teamevent;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@IdentifierNameString
public final class TeamEventViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TeamEventViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.sb.presenter.ui.league.v2.teamevent.TeamEventViewModel";
}
