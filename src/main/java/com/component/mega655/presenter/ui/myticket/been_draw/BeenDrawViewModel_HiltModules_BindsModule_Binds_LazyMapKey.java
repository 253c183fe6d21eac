/*
 * Carries the class name string that stands for the lazy map key of the view model binding.
 */
package com.component.mega655.presenter.ui.myticket.been_draw;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BeenDrawViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static BeenDrawViewModel keepFieldType;
    /**
     * Marked so a code shrinker rewrites this string if the class is renamed.
     */
    public static String lazyClassKeyName = "com.component.mega655.presenter.ui.myticket.been_draw.BeenDrawViewModel";
}
