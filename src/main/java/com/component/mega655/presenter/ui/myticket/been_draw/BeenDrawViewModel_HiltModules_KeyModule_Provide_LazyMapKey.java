/*
 * Holds the class name string used as the lazy key for the key-set entry.
 */
package com.component.mega655.presenter.ui.myticket.been_draw;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BeenDrawViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static BeenDrawViewModel keepFieldType;
    /**
     * Must equal BeenDrawViewModel's fully qualified name, or the key-set lookup fails.
     */
    public static String lazyClassKeyName = "com.component.mega655.presenter.ui.myticket.been_draw.BeenDrawViewModel";
}
