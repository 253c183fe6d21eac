/*
 * Holds the full view-model class name used as the lazy class key for the KeyModule entry, plus a
 * field of that type so a shrinker keeps it.
 */
package com.component.mega645.presenter.ui.myticket.been_draw;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BeenDrawViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.component.mega645.presenter.ui.myticket.been_draw.BeenDrawViewModel";

    @KeepFieldType
    static BeenDrawViewModel keepFieldType;
}
