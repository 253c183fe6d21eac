/*
 * Pairs the BindsModule map key with a class name string, which must stay equal to
 * HotMatchViewModel's fully qualified name.
 */
package com.component.sb.presenter.widget.hot;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HotMatchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static HotMatchViewModel keepFieldType;
    public static String lazyClassKeyName = "com.component.sb.presenter.widget.hot.HotMatchViewModel";
}
