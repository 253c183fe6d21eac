/*
 * Holds the class-name string that keys KeyModule's flag entry; it matches the BindsModule key
 * string, so both map entries line up on StatisticViewModel.
 */
package com.component.lodemd5.presenter.ui.statistic;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class StatisticViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.component.lodemd5.presenter.ui.statistic.StatisticViewModel";

  @KeepFieldType
  static StatisticViewModel keepFieldType;
}
