/*
 * The same key-name holder as the BindsModule one, here for the KeyModule entry: the string names
 * RootViewModel, and the field keeps that type referenced.
 */
package com.component.lodemd5.presenter.ui.root;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RootViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.component.lodemd5.presenter.ui.root.RootViewModel";

    @KeepFieldType
    static RootViewModel keepFieldType;
}
