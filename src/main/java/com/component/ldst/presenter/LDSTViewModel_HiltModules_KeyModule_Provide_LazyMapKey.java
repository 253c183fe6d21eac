/*
 * Holds LDSTViewModel's class name as the key-set lazy map key, plus a typed field that keeps a
 * reference to the class.
 */
package com.component.ldst.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LDSTViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LDSTViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.ldst.presenter.LDSTViewModel";
}
