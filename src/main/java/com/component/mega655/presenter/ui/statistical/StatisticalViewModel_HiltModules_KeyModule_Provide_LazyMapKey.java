/*
 * Holds the view model's class name as a string for KeyModule's lazy class key, plus a typed field
 * naming StatisticalViewModel.
 */
package com.component.mega655.presenter.ui.statistical;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class StatisticalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.component.mega655.presenter.ui.statistical.StatisticalViewModel";
    @KeepFieldType
    static StatisticalViewModel keepFieldType;
}
