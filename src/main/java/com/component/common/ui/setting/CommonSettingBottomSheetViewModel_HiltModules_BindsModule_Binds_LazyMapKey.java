/*
 * Holds the view model's class name as the key string for the binds module's lazy map entry. The
 * typed field keeps the class referenced, so a shrinker can keep the string and the class in step.
 */
package com.component.common.ui.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CommonSettingBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    public static String lazyClassKeyName = "com.component.common.ui.setting.CommonSettingBottomSheetViewModel";

    @KeepFieldType
    static CommonSettingBottomSheetViewModel keepFieldType;
}
