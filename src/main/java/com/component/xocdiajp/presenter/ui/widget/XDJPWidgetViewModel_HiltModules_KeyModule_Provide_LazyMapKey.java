/*
 * Carries the same key string as the binds module's key class, so the key-set entry and the
 * ViewModel binding refer to one view model class.
 */
package com.component.xocdiajp.presenter.ui.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class XDJPWidgetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.component.xocdiajp.presenter.ui.widget.XDJPWidgetViewModel";

  @KeepFieldType
  static XDJPWidgetViewModel keepFieldType;
}
