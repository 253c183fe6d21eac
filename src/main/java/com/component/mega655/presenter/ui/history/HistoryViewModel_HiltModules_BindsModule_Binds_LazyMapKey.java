/*
 * Holds the class name string used as the lazy map key for the BindsModule binding; the kept
 * static field keeps the HistoryViewModel type referenced.
 */
package com.component.mega655.presenter.ui.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    @KeepFieldType
    static HistoryViewModel keepFieldType;
    public static String lazyClassKeyName = "com.component.mega655.presenter.ui.history.HistoryViewModel";
}
