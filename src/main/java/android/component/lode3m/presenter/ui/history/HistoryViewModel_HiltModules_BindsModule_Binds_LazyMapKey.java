/*
 * Holds the class name that keys the binds-module map entry, plus a field that keeps the
 * HistoryViewModel type.
 */
package android.component.lode3m.presenter.ui.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static HistoryViewModel keepFieldType;

  /**
   * Must stay equal to HistoryViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "android.component.lode3m.presenter.ui.history.HistoryViewModel";
}
