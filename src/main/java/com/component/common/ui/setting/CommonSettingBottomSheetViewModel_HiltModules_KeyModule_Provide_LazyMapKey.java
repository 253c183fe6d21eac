/*
 * Key-module counterpart of the binds module's key holder. It has the same class name string, used
 * for the lazy key-set entry, plus a typed field that keeps the class referenced.
 */
package com.component.common.ui.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CommonSettingBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    public static String lazyClassKeyName = "com.component.common.ui.setting.CommonSettingBottomSheetViewModel";

    @KeepFieldType
    static CommonSettingBottomSheetViewModel keepFieldType;
}
