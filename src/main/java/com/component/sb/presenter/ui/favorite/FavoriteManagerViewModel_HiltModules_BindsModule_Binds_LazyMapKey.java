/*
 * Holds the binds module's lazy class key as a name string. The typed field keeps the class
 * referenced, so the string and the class stay matched after code shrinking.
 */
package com.component.sb.presenter.ui.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FavoriteManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FavoriteManagerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.sb.presenter.ui.favorite.FavoriteManagerViewModel";
}
