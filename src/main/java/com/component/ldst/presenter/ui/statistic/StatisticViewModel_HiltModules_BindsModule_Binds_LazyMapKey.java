package com.component.ldst.presenter.ui.statistic;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Generated class to be used as a key in the map required by the {@link dagger.hilt.android.lifecycle.HiltViewModel} injection.
 *
 * <p>It contains a reference to the name of the {@code @HiltViewModel} annotated class.
 */
@DaggerGenerated
@IdentifierNameString
public final class StatisticViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Referencing StatisticViewModel as the field type ties that class to this key.
   */
  @KeepFieldType
  static StatisticViewModel keepFieldType;

  /**
   * Must equal StatisticViewModel's fully qualified name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.component.ldst.presenter.ui.statistic.StatisticViewModel";
}
