/*
 * Holds the fully qualified name of ProfileViewModel as the lazy class key for BindsModule's map
 * entry. The field marked @KeepFieldType ties that name to the actual class type.
 */
package com.component.sb.presenter.ui.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static ProfileViewModel keepFieldType;
    public static String lazyClassKeyName;

    static {
        ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName = "com.component.sb.presenter.ui.profile.ProfileViewModel";
    }
}
