/*
 * Holds the fully qualified class name that serves as the lazy map key for the BindsModule
 * binding, plus a field typed to the view model.
 */
package com.component.mega645.presenter.ui.information;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class InformationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    @KeepFieldType
    static InformationViewModel keepFieldType;

    /**
     * Must match InformationViewModel's real package and name, or the key no longer names the
     * class.
     */
    public static String lazyClassKeyName = "com.component.mega645.presenter.ui.information.InformationViewModel";
}
