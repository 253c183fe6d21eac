/*
 * Keeps ConfirmNumberViewModel's fully qualified name as a string for the KeyModule lazy class
 * key. The keepFieldType field references the class, so a shrinker retains it and can rewrite the
 * name on rename.
 */
package com.component.mega645.presenter.dialog_confirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ConfirmNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    @KeepFieldType
    static ConfirmNumberViewModel keepFieldType;
    public static String lazyClassKeyName = "com.component.mega645.presenter.dialog_confirm.ConfirmNumberViewModel";
}
