/*
 * Holds XDViewModel's class name as the lazy key of the binds map entry, with a typed field that
 * keeps the class referenced.
 */
package com.component.xocdia.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class XDViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static XDViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.xocdia.presenter.XDViewModel";
}
