/*
 * Keeps the view model's class name as a string for the lazy map key, with a typed field that
 * keeps the class from being stripped by shrinkers.
 */
package com.component.taixiujp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TXJPViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TXJPViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.taixiujp.presenter.TXJPViewModel";
}
