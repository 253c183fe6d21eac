/*
 * Holds the name under which the binds module's map entry for HotEventListViewModel is keyed
 * lazily.
 */
package com.component.sb.presenter.ui.home.v2.eventlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HotEventListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static HotEventListViewModel keepFieldType;

  /**
   * Must equal HotEventListViewModel's fully qualified name; the keepFieldType field ties this
   * string to that class.
   */
  public static String lazyClassKeyName = "com.component.sb.presenter.ui.home.v2.eventlist.HotEventListViewModel";
}
