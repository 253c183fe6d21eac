/*
 * Holds the fully qualified class name used as the lazy map key for the binds-module entry. The
 * annotations let a code shrinker keep the string and field type matching the class.
 */
package com.component.sb.presenter.ui.sport.components.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FavoriteLeagueViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.component.sb.presenter.ui.sport.components.favorite.FavoriteLeagueViewModel";

  @KeepFieldType
  static FavoriteLeagueViewModel keepFieldType;
}
