/*
 * Holds the class-name string for BindsModule's lazy map key. The keepFieldType reference keeps
 * LDMD5ViewModel alive under shrinking, and the string follows any rename of the class.
 */
package com.component.lodemd5.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LDMD5ViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.component.lodemd5.presenter.LDMD5ViewModel";

  @KeepFieldType
  static LDMD5ViewModel keepFieldType;
}
