/*
 * Holds the class-name string for the KeyModule lazy map key. It must equal ListWinnerViewModel's
 * fully qualified name, and the typed field keeps that class referenced.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ListWinnerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    @KeepFieldType
    static ListWinnerViewModel keepFieldType;
    public static String lazyClassKeyName = "com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot.ListWinnerViewModel";
}
