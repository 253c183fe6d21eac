package com.component.rongho.presenter.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * String key for the binding. It must equal RHWidgetViewModel's fully qualified name, or lookup by
 * class fails.
 */
@DaggerGenerated
@IdentifierNameString
public final class RHWidgetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * A field of the view model type keeps the class named by the key below from being removed.
     */
    @KeepFieldType
    static RHWidgetViewModel keepFieldType;

    /**
     * String identifier for {@link com.component.rongho.presenter.widget.RHWidgetViewModel}
     * to be used in a {@link dagger.multibindings.LazyClassKey}.
     */
    public static String lazyClassKeyName = "com.component.rongho.presenter.widget.RHWidgetViewModel";
}
