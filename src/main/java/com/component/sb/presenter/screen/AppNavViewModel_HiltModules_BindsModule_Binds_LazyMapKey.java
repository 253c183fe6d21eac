/*
 * Records AppNavViewModel's fully qualified name as the string form of BindsModule's lazy class
 * key. The string must equal the class's actual name for the map entry to match.
 */
package com.component.sb.presenter.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AppNavViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AppNavViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.sb.presenter.screen.AppNavViewModel";
}
