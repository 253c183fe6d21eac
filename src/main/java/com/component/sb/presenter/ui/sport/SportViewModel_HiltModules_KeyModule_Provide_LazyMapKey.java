/*
 * Holds the class-name key for the KeyModule entry and a field typed as SportViewModel, matching
 * the BindsModule key.
 */
package com.component.sb.presenter.ui.sport;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string so that both entries name the same view model.
   */
  public static String lazyClassKeyName = "com.component.sb.presenter.ui.sport.SportViewModel";

  @KeepFieldType
  static SportViewModel keepFieldType;
}
