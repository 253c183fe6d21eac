/*
 * Records the class key of ResultViewModel as a name string for KeyModule's lazy key set entry,
 * with a static field of the view model type that is marked to be kept.
 */
package com.component.lodemd5.presenter.ui.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ResultViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.lodemd5.presenter.ui.result.ResultViewModel";
}
