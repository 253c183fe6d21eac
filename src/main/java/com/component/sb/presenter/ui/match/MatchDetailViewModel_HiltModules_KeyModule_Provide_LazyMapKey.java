/*
 * Holds the class name used as the lazy map key of KeyModule.provide. keepFieldType keeps the
 * MatchDetailViewModel type referenced alongside the string.
 */
package com.component.sb.presenter.ui.match;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MatchDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.component.sb.presenter.ui.match.MatchDetailViewModel";

  @KeepFieldType
  static MatchDetailViewModel keepFieldType;
}
