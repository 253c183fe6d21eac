/*
 * Holds the class name used as the lazy map key for the view model binding in BindsModule.
 */
package com.component.lodemd5.presenter.ui.home.placebe.beagain;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BeAgainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    public static String lazyClassKeyName = "com.component.lodemd5.presenter.ui.home.placebe.beagain.BeAgainViewModel";

    /**
     * Its declared type keeps BeAgainViewModel referenced.
     */
    @KeepFieldType
    static BeAgainViewModel keepFieldType;
}
