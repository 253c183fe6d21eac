/*
 * Holds the view model's fully qualified class name as the lazy map key for the BindsModule
 * binding, with a typed field that keeps the class referenced.
 */
package com.component.baucua.presenter.ui.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BCWidgetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.component.baucua.presenter.ui.widget.BCWidgetViewModel";
    @KeepFieldType
    static BCWidgetViewModel keepFieldType;
}
