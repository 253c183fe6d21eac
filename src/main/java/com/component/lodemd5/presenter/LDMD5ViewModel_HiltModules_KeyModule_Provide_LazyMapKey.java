/*
 * Class-name string for KeyModule's lazy map key; the field typed LDMD5ViewModel keeps that class
 * and its name consistent with this string under shrinking.
 */
package com.component.lodemd5.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LDMD5ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.component.lodemd5.presenter.LDMD5ViewModel";

  @KeepFieldType
  static LDMD5ViewModel keepFieldType;
}
