/*
 * Holds the class name used as the lazy map key for the BindsModule binding. The string must equal
 * the fully qualified name of SBWidgetViewModel for the key to match.
 */
package com.component.sicbo.presenter.ui.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SBWidgetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SBWidgetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.sicbo.presenter.ui.widget.SBWidgetViewModel";
}
