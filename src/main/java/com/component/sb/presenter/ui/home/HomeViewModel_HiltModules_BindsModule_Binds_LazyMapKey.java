/*
 * Holds the fully qualified HomeViewModel name as the string key for the BindsModule lazy map
 * entry, alongside a field typed to that class.
 */
package com.component.sb.presenter.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.component.sb.presenter.ui.home.HomeViewModel";
    @KeepFieldType
    static HomeViewModel keepFieldType;
}
