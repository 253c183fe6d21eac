/*
 * Holds the same RootViewModel class name for the key module's lazy class key, built from PREFIX
 * plus the simple class name.
 */
package com.component.ldst.presenter.ui.root;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RootViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  private static final String PREFIX = "com.component.ldst.presenter.ui.root.";

  @KeepFieldType
  static RootViewModel rootViewModel;

  public static String lazyClassKeyName = PREFIX + "RootViewModel";
}
