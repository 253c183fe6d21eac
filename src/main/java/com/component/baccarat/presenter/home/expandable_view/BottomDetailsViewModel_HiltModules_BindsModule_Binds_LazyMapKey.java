/*
 * Holds the fully qualified class name used as the lazy map key for the binds entry. The typed
 * keepFieldType field keeps a reference to that class, so the name stays resolvable.
 */
package com.component.baccarat.presenter.home.expandable_view;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BottomDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.component.baccarat.presenter.home.expandable_view.BottomDetailsViewModel";

  @KeepFieldType
  static BottomDetailsViewModel keepFieldType;
}
