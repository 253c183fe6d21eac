/*
 * Records AppNavViewModel's fully qualified name as the string form of KeyModule's lazy class key.
 * It must equal the BindsModule key's name so that both map entries pair up.
 */
package com.component.sb.presenter.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AppNavViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AppNavViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.sb.presenter.screen.AppNavViewModel";
}
