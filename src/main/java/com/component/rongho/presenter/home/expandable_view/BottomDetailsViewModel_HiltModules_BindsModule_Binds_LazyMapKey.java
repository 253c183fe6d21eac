/*
 * Records BottomDetailsViewModel's fully qualified name as the lazy map key string for the
 * BindsModule entry. The typed field keeps the class referenced, so the string must follow any
 * rename or move.
 */
package com.component.rongho.presenter.home.expandable_view;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BottomDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.component.rongho.presenter.home.expandable_view.BottomDetailsViewModel";

  @KeepFieldType
  static BottomDetailsViewModel keepFieldType;
}
