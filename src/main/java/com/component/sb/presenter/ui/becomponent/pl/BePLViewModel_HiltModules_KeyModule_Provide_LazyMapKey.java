/*
 * Holds the same lazy key name as the BindsModule key, here for KeyModule's provide entry, with a
 * typed static field naming BePLViewModel.
 */
package com.component.sb.presenter.ui.becomponent.pl;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BePLViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    @KeepFieldType
    static BePLViewModel keepFieldType;
    public static String lazyClassKeyName = "com.component.sb.presenter.ui.becomponent.pl.BePLViewModel";
}
