/*
 * Holds the view model class name as a string for the lazy class key, plus a typed static field
 * that keeps the class referenced.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

    @IdentifierNameString
    @DaggerGenerated
    public final class ListWinnerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static ListWinnerViewModel keepFieldType;

    public static String lazyClassKeyName = "com.component.xocdiajp.presenter.ui.home.fixed_view.setting.ListWinnerViewModel";
}
