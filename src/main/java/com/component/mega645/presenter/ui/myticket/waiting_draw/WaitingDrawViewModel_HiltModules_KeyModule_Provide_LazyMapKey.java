/*
 * Holds the fully qualified class name used as the lazy class key for the KeyModule key-set entry,
 * kept as a string so the class need not load to form the key. The typed keepFieldType field keeps
 * WaitingDrawViewModel alive under shrinking so the name stays valid.
 */
package com.component.mega645.presenter.ui.myticket.waiting_draw;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WaitingDrawViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  private static final String PACKAGE = "com.component.mega645.presenter.ui.myticket.waiting_draw";

  private static final String DEFERRED_TYPE = "WaitingDrawViewModel";

  @KeepFieldType
  static WaitingDrawViewModel keepFieldType;

  /**
   * Evaluates to the package plus "." plus "WaitingDrawViewModel", matching the BindsModule key
   * string.
   */
  public static String lazyClassKeyName = PACKAGE + "." + DEFERRED_TYPE;
}
