/*
 * Records the BindsModule class key for PLViewModel as a string, with a field that refers to the
 * view model type.
 */
package com.component.sb.presenter.ui.play;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PLViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * Must match PLViewModel's fully qualified name exactly.
     */
    public static String lazyClassKeyName = "com.component.sb.presenter.ui.play.PLViewModel";
    @KeepFieldType
    static PLViewModel keepFieldType;
}
