/*
 * Keeps the fully qualified LDSTHeaderCounterViewModel name for the binds module's lazy class key.
 * The typed static field keeps that class referenced alongside the name.
 */
package com.component.ldst.presenter.ui.root.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LDSTHeaderCounterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  private static final String PREFIX = "com.component.ldst.presenter.ui.root.components.";

  @KeepFieldType
  static LDSTHeaderCounterViewModel lDSTHeaderCounterViewModel;

  public static String lazyClassKeyName = PREFIX + "LDSTHeaderCounterViewModel";
}
