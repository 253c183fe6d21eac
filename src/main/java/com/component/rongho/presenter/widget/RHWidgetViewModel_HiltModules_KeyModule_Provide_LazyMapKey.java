package com.component.rongho.presenter.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key for the key-set entry. The string must stay identical to the one used for the binds entry
 * and to the class name.
 */
@DaggerGenerated
@IdentifierNameString
public final class RHWidgetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * This field keeps the RHWidgetViewModel type reachable, so the string key still resolves.
     */
    @KeepFieldType
    static RHWidgetViewModel keepFieldType;

    /**
     * String identifier for {@link com.component.rongho.presenter.widget.RHWidgetViewModel}
     * to be used in a {@link dagger.multibindings.LazyClassKey}.
     */
    public static String lazyClassKeyName = "com.component.rongho.presenter.widget.RHWidgetViewModel";
}
