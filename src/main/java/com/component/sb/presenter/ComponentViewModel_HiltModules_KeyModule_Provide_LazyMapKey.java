/*
 * Holds the same key string as the binds module's, here for the KeyModule entry. Both strings name
 * ComponentViewModel so that the key set and the ViewModel map agree, and the typed field keeps
 * that class referenced.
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
public final class ComponentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.component.sb.presenter.ComponentViewModel";

  @KeepFieldType
  static ComponentViewModel keepFieldType;
}
