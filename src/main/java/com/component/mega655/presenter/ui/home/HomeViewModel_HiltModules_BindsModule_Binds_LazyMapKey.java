/*
 * Holds HomeViewModel's class name as the lazy map key string for BindsModule, plus a kept static
 * field of that type.
 */
package com.component.mega655.presenter.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    @KeepFieldType
    static HomeViewModel keepFieldType;
    public static String lazyClassKeyName = "com.component.mega655.presenter.ui.home.HomeViewModel";
}
