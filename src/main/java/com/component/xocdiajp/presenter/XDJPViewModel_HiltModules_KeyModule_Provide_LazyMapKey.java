/*
 * Holds XDJPViewModel's class name as the lazy key of the key-set map entry, with a typed field that
 * keeps the class referenced.
 */
package com.component.xocdiajp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class XDJPViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static XDJPViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.xocdiajp.presenter.XDJPViewModel";
}
