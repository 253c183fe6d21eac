/*
 * Records the fully qualified HistorySettingViewModel class name used as the lazy key of the
 * key-set entry, plus a typed field annotated to keep that class.
 */
package com.component.sb.presenter.ui.history.components.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HistorySettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.component.sb.presenter.ui.history.components.filter.HistorySettingViewModel";

  @KeepFieldType
  static HistorySettingViewModel keepFieldType;
}
