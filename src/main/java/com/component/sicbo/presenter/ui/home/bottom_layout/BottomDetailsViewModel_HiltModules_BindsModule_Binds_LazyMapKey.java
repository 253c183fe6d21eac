/*
 * Holds the fully qualified class name used as the lazy key for the BindsModule map entry. The
 * typed static field keeps a reference to that class alongside the string.
 */
package com.component.sicbo.presenter.ui.home.bottom_layout;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BottomDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BottomDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.sicbo.presenter.ui.home.bottom_layout.BottomDetailsViewModel";
}
