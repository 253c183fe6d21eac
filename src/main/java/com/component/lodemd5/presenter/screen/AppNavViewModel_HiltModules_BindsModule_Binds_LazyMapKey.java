/*
 * Holds the class name used as the lazy key for BindsModule's map entry, and a typed field that
 * keeps AppNavViewModel tied to that name.
 */
package com.component.lodemd5.presenter.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppNavViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Must equal AppNavViewModel's package and class name.
  public static String lazyClassKeyName = "com.component.lodemd5.presenter.screen.AppNavViewModel";

  @KeepFieldType
  static AppNavViewModel keepFieldType;
}
