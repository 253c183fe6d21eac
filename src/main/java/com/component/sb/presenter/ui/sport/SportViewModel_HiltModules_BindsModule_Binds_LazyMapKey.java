/*
 * Holds the fully qualified name of SportViewModel as the string key of the BindsModule map entry,
 * plus a field typed as that class.
 */
package com.component.sb.presenter.ui.sport;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.component.sb.presenter.ui.sport.SportViewModel";

  @KeepFieldType
  static SportViewModel keepFieldType;
}
