/*
 * Holds, as a string, the class name used as the lazy map key of the KeyModule key-set entry,
 * matching the BindsModule key. keepFieldType keeps the view model type referenced.
 */
package com.component.ldst.presenter.ui.allhistories;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AllResultsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.component.ldst.presenter.ui.allhistories.AllResultsViewModel";

  @KeepFieldType
  static AllResultsViewModel keepFieldType;
}
