/*
 * Holds the name key for the key-set entry that KeyModule contributes. The string must equal
 * StatisticalViewModel's fully qualified name, and the typed field keeps that class referenced.
 */
package com.component.mega645.presenter.ui.statistical;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class StatisticalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static StatisticalViewModel keepFieldType;
    public static String lazyClassKeyName = "com.component.mega645.presenter.ui.statistical.StatisticalViewModel";
}
