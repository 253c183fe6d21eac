/*
 * Holds the fully qualified name of InformationViewModel as the string key for the lazily keyed
 * map binding; the typed static field keeps that class referenced.
 */
package com.component.mega655.presenter.ui.information;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class InformationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static InformationViewModel keepFieldType;

    public static String lazyClassKeyName = "com.component.mega655.presenter.ui.information.InformationViewModel";
}
