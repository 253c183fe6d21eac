/*
 * Same string key as the BindsModule holder, here for the KeyModule entry; both must name
 * HomeViewModel so the key set and the view-model map line up.
 */
package com.component.sb.presenter.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.component.sb.presenter.ui.home.HomeViewModel";
    @KeepFieldType
    static HomeViewModel keepFieldType;
}
