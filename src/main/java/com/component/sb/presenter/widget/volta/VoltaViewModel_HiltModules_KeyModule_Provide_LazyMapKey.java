/*
 * Holds the class name used as the lazy map key for the KeyModule key-set entry.
 */
package com.component.sb.presenter.widget.volta;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VoltaViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static VoltaViewModel keepFieldType;

    /**
     * Must match the name in the BindsModule key holder so both entries refer to the same class.
     */
    public static String lazyClassKeyName = "com.component.sb.presenter.widget.volta.VoltaViewModel";
}
