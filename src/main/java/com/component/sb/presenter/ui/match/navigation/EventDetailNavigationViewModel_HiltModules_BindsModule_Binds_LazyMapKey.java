/*
 * Holds the view model's fully qualified class name as the lazy map key for the binds entry, with
 * a typed field that keeps that class referenced.
 */
package com.component.sb.presenter.ui.match.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class EventDetailNavigationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel";

  @KeepFieldType
  static EventDetailNavigationViewModel keepFieldType;
}
