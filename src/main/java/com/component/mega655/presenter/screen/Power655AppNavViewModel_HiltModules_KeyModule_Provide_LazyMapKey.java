/*
 * Carries Power655AppNavViewModel's class name as the lazy key for its key-set entry; it is the
 * same string as the binds-module key.
 */
package com.component.mega655.presenter.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class Power655AppNavViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.component.mega655.presenter.screen.Power655AppNavViewModel";

  @KeepFieldType
  static Power655AppNavViewModel keepFieldType;
}
