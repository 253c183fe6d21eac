/*
 * Holds the fully qualified name of the view model class, which is the string key for the
 * BindsModule map entry, so the class need not be loaded for a lookup.
 */
package com.component.sb.presenter.ui.favorite.v2.team;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TeamFavoriteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.component.sb.presenter.ui.favorite.v2.team.TeamFavoriteViewModel";

  // The field's type links the named class to this holder, so the class is retained together with
  // its string key.
  @KeepFieldType
  static TeamFavoriteViewModel keepFieldType;
}
