/*
 * Holds the HistoryViewModel class name as the string key for the key-set map entry. It also keeps
 * a typed static field, marked @KeepFieldType, so the class stays referenced alongside its name.
 */
package com.component.mega645.presenter.ui.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.component.mega645.presenter.ui.history.HistoryViewModel";

  @KeepFieldType
  static HistoryViewModel keepFieldType;
}
