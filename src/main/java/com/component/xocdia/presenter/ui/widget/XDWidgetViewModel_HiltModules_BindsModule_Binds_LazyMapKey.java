/*
 * Keeps the view model's class name as a string for the lazy map key, plus a typed field so that
 * shrinking keeps that class.
 */
package com.component.xocdia.presenter.ui.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class XDWidgetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.component.xocdia.presenter.ui.widget.XDWidgetViewModel";

  @KeepFieldType
  static XDWidgetViewModel keepFieldType;
}
