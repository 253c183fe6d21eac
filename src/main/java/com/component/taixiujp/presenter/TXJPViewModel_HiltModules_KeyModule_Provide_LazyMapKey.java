/*
 * Holds the same class-name string for KeyModule's lazy key. It must match the BindsModule key so
 * that both maps refer to one view model.
 */
package com.component.taixiujp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TXJPViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TXJPViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.taixiujp.presenter.TXJPViewModel";
}
