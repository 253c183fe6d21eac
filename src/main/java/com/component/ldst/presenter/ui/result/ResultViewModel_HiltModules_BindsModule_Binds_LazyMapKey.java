/*
 * Holds ResultViewModel's fully qualified name as the lazy class key for the BindsModule map
 * entry, with a typed field marked so that the class is retained.
 */
package com.component.ldst.presenter.ui.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ResultViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.ldst.presenter.ui.result.ResultViewModel";
}
