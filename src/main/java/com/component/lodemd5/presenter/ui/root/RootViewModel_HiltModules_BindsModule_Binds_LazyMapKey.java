/*
 * Holds the fully qualified RootViewModel name used as the lazy class map key for the binds entry,
 * and a typed field that keeps that class referenced when code is shrunk.
 */
package com.component.lodemd5.presenter.ui.root;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RootViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.component.lodemd5.presenter.ui.root.RootViewModel";

    @KeepFieldType
    static RootViewModel keepFieldType;
}
