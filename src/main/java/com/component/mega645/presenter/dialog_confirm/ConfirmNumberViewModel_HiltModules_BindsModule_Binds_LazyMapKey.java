/*
 * Keeps ConfirmNumberViewModel's fully qualified name as a string for the BindsModule lazy class
 * key. The keepFieldType field references the class type, so a shrinker keeps the class and can
 * rewrite the string if the class is renamed.
 */
package com.component.mega645.presenter.dialog_confirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ConfirmNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    @KeepFieldType
    static ConfirmNumberViewModel keepFieldType;
    public static String lazyClassKeyName = "com.component.mega645.presenter.dialog_confirm.ConfirmNumberViewModel";
}
