package com.component.taixiujp.presenter.home.milllicast;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LorratecViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    @KeepFieldType
    static LorratecViewModel keepFieldType;
    /**
     * This must equal the fully qualified class name, so moving or renaming LorratecViewModel
     * requires changing this string.
     */
    public static String lazyClassKeyName = "com.component.taixiujp.presenter.home.milllicast.LorratecViewModel";
}
