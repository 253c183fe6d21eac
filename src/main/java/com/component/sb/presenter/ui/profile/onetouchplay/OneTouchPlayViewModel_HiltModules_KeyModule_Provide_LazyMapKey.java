/*
 * Holds the fully qualified name of OneTouchPlayViewModel as the lazy class key for the KeyModule
 * map entry. It matches the BindsModule key string, so both must change together if the class
 * moves.
 */
package com.component.sb.presenter.ui.profile.onetouchplay;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class OneTouchPlayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    @KeepFieldType
    static OneTouchPlayViewModel keepFieldType;
    public static String lazyClassKeyName = "com.component.sb.presenter.ui.profile.onetouchplay.OneTouchPlayViewModel";
}
