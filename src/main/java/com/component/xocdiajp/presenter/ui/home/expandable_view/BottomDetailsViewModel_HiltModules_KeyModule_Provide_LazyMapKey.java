/*
 * Same key record as the binds-module one, but for the key-set provider. The string must equal
 * BottomDetailsViewModel's fully qualified name, and the typed static field keeps that class
 * referenced.
 */
package com.component.xocdiajp.presenter.ui.home.expandable_view;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BottomDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static BottomDetailsViewModel keepFieldType;

    public static String lazyClassKeyName = "com.component.xocdiajp.presenter.ui.home.expandable_view.BottomDetailsViewModel";
}
