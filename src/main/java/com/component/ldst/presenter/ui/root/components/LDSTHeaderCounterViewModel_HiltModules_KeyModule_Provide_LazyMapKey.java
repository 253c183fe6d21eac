/*
 * Supplies the LDSTHeaderCounterViewModel class name for the key module's lazy class key, built
 * from PREFIX and the simple class name, with a typed field keeping the class itself referenced.
 */
package com.component.ldst.presenter.ui.root.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LDSTHeaderCounterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  private static final String PREFIX = "com.component.ldst.presenter.ui.root.components.";

  @KeepFieldType
  static LDSTHeaderCounterViewModel lDSTHeaderCounterViewModel;

  public static String lazyClassKeyName = PREFIX + "LDSTHeaderCounterViewModel";
}
