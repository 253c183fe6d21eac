/*
 * Class-name lazy key for Power655ViewModel's key-set entry; it equals the binds-module key
 * string, so both bindings use the same key.
 */
package com.component.mega655.presenter.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class Power655ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.component.mega655.presenter.ui.Power655ViewModel";

  @KeepFieldType
  static Power655ViewModel keepFieldType;
}
