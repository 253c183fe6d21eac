package com.component.taixiujp.presenter.home.milllicast;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LorratecViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    @KeepFieldType
    static LorratecViewModel keepFieldType;
    /**
     * This is the same class name as the binds-module key. Both map entries must refer to
     * LorratecViewModel.
     */
    public static String lazyClassKeyName = "com.component.taixiujp.presenter.home.milllicast.LorratecViewModel";
}
