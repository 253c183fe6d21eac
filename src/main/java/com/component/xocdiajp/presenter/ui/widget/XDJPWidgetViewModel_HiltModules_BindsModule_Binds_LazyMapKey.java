/*
 * Holds the view model's fully qualified class name as the lazy map key for the ViewModel binding,
 * together with a field whose declared type ties that key to the class.
 */
package com.component.xocdiajp.presenter.ui.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class XDJPWidgetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.component.xocdiajp.presenter.ui.widget.XDJPWidgetViewModel";

  @KeepFieldType
  static XDJPWidgetViewModel keepFieldType;
}
