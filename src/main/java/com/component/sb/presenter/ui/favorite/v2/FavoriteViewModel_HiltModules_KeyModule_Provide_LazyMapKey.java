/*
 * Holds the key module's lazy class key as a name string. The typed field keeps the class
 * referenced after shrinking.
 */
package com.component.sb.presenter.ui.favorite.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FavoriteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FavoriteViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.sb.presenter.ui.favorite.v2.FavoriteViewModel";
}
