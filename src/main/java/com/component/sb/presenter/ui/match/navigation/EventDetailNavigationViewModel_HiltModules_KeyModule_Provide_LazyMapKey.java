/*
 * Holds the same fully qualified class name as the binds key, here for the key-set entry; both
 * strings must match the view model's actual class name.
 */
package com.component.sb.presenter.ui.match.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class EventDetailNavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel";

  @KeepFieldType
  static EventDetailNavigationViewModel keepFieldType;
}
