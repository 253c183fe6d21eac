/*
 * Plays the same role as the BindsModule key holder, but for the KeyModule set entry. The string
 * must equal the fully qualified name of SBWidgetViewModel.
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
public final class SBWidgetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SBWidgetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.component.sicbo.presenter.ui.widget.SBWidgetViewModel";
}
