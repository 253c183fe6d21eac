/*
 * Matches the binds-side key holder: the class name string names the lazy map key, and the typed
 * field stops shrinking from removing the class.
 */
package com.component.xocdia.presenter.ui.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class XDWidgetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.component.xocdia.presenter.ui.widget.XDWidgetViewModel";

  @KeepFieldType
  static XDWidgetViewModel keepFieldType;
}
