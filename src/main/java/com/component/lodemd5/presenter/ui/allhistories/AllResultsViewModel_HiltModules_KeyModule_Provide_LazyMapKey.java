/*
 * Holds the class name used as the lazy key for KeyModule's map entry, and a typed field that
 * keeps AllResultsViewModel tied to that name.
 */
package com.component.lodemd5.presenter.ui.allhistories;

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
public final class AllResultsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Must equal AllResultsViewModel's package and class name.
  public static String lazyClassKeyName = "com.component.lodemd5.presenter.ui.allhistories.AllResultsViewModel";

  @KeepFieldType
  static AllResultsViewModel keepFieldType;
}
