/*
 * Holds the class name used as the lazy map key for the BindsModule binding. The annotations and
 * keepFieldType keep the string and the class aligned when the code is shrunk.
 */
package com.component.xocdia.presenter.ui.home.expandable_view;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BottomDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static BottomDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.xocdia.presenter.ui.home.expandable_view.BottomDetailsViewModel"; 
}
