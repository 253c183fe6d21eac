/*
 * Stores ComponentViewModel's qualified name as the lazy class key string. The typed field keeps
 * the class referenced, and IdentifierNameString lets a shrinker rewrite the string if the class
 * is renamed.
 */
package com.component.sb.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
@IdentifierNameString
public final class ComponentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.component.sb.presenter.ComponentViewModel";

  @KeepFieldType
  static ComponentViewModel keepFieldType;
}
