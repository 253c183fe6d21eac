/*
 * Holds, as a string, the class name used as the lazy map key of the BindsModule entry.
 * keepFieldType keeps the view model type referenced.
 */
package com.component.ldst.presenter.ui.allhistories;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AllResultsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.component.ldst.presenter.ui.allhistories.AllResultsViewModel";

  @KeepFieldType
  static AllResultsViewModel keepFieldType;
}
