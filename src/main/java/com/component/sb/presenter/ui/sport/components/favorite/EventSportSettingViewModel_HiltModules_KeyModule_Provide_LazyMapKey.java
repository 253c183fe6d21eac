/*
 * Holds the fully qualified class name used as the lazy map key for the key-module entry. The
 * annotations let a code shrinker keep this string and the field type in line with the class.
 */
package com.component.sb.presenter.ui.sport.components.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class EventSportSettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.component.sb.presenter.ui.sport.components.favorite.EventSportSettingViewModel";

  @KeepFieldType
  static EventSportSettingViewModel keepFieldType;
}
