/*
 * Same lazy key as the one used by the binds module, here for the key-set entry; the string must
 * match the view model's fully qualified class name.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ListWinnerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ListWinnerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.xocdiajp.presenter.ui.home.fixed_view.setting.ListWinnerViewModel";
}
