/*
 * Holds the fully qualified class name used as the lazy map key for the binds-module entry. The
 * typed static field keeps BottomDetailsViewModel referenced, so the name stays tied to that type.
 */
package com.component.xocdiajp.presenter.ui.home.expandable_view;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BottomDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static BottomDetailsViewModel keepFieldType;

    public static String lazyClassKeyName = "com.component.xocdiajp.presenter.ui.home.expandable_view.BottomDetailsViewModel";
}
