/*
 * Holds the fully qualified name of BePLViewModel as the string form of BindsModule's lazy class
 * key, plus a typed static field that ties that name to the class.
 */
package com.component.sb.presenter.ui.becomponent.pl;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BePLViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    @KeepFieldType
    static BePLViewModel keepFieldType;
    public static String lazyClassKeyName = "com.component.sb.presenter.ui.becomponent.pl.BePLViewModel";
}
