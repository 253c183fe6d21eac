/*
 * Holds the fully qualified RootViewModel class name that serves as the binds module's lazy class
 * key; the typed field keeps the class itself referenced.
 */
package com.component.ldst.presenter.ui.root;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RootViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  private static final String PREFIX = "com.component.ldst.presenter.ui.root.";

  @KeepFieldType
  static RootViewModel rootViewModel;

  public static String lazyClassKeyName = PREFIX + "RootViewModel";
}
