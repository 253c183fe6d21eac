/*
 * Holds the view model's fully qualified class name as the lazy class key for BindsModule's map
 * entry, and keeps the field type so the class survives code shrinking.
 */
package com.component.taixiujp.presenter.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TXJPWidgetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TXJPWidgetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.taixiujp.presenter.widget.TXJPWidgetViewModel";
}
