/*
 * Names RootViewModel by its fully qualified class name as the string key of the binds-side map
 * entry, and keeps that class referenced through a typed field.
 */
package com.component.mega655.presenter.ui.root;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RootViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.component.mega655.presenter.ui.root.RootViewModel";

  @KeepFieldType
  static RootViewModel keepFieldType;
}
