/*
 * Carries the lazy class key name string for the HistoryViewModel key-set binding, with a typed
 * field that keeps the class referenced.
 */
package com.component.sb.presenter.ui.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static HistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.sb.presenter.ui.history.HistoryViewModel";
}
