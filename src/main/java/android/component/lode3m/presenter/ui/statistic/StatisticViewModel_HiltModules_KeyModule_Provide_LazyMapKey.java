/*
 * Holds the StatisticViewModel class name for the key module's lazy class-key map entry.
 */
package android.component.lode3m.presenter.ui.statistic;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class StatisticViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static StatisticViewModel keepFieldType;

  /**
   * Must equal the class's package plus name, so moving or renaming the class needs this string
   * changed.
   */
  public static String lazyClassKeyName = "android.component.lode3m.presenter.ui.statistic.StatisticViewModel";
}
