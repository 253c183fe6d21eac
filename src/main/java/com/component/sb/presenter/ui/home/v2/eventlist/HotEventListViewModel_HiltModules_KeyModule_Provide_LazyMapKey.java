/*
 * Holds the name under which the key module's key-set entry for HotEventListViewModel is keyed
 * lazily.
 */
package com.component.sb.presenter.ui.home.v2.eventlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HotEventListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static HotEventListViewModel keepFieldType;

  /**
   * Must equal HotEventListViewModel's fully qualified name, the same value used by the binds
   * module key.
   */
  public static String lazyClassKeyName = "com.component.sb.presenter.ui.home.v2.eventlist.HotEventListViewModel";
}
