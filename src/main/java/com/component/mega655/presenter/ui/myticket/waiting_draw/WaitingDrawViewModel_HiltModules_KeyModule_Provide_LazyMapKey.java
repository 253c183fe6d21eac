/*
 * Carries the same fully qualified class name string as the binds-side key, here for the KeyModule
 * map entry, with a WaitingDrawViewModel-typed field that keeps that class referenced.
 */
package com.component.mega655.presenter.ui.myticket.waiting_draw;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WaitingDrawViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.component.mega655.presenter.ui.myticket.waiting_draw.WaitingDrawViewModel";

  @KeepFieldType
  static WaitingDrawViewModel keepFieldType;
}
