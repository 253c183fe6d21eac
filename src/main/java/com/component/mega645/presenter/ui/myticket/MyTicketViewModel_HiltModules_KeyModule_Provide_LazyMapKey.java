/*
 * Holds MyTicketViewModel's fully qualified name as the string form of the lazy class key used by
 * KeyModule.provide. The string must match that class name.
 */
package com.component.mega645.presenter.ui.myticket;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MyTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.component.mega645.presenter.ui.myticket.MyTicketViewModel";

  @KeepFieldType
  static MyTicketViewModel keepFieldType;
}
