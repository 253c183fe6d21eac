/*
 * Holds the binds module's lazy map key class name; its annotations let a shrinker rewrite the
 * string along with the class and keep that type.
 */
package com.component.baccarat.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BaccaratViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.component.baccarat.presenter.BaccaratViewModel";

  @KeepFieldType
  static BaccaratViewModel keepFieldType;
}
