/*
 * Holds the fully qualified name of ProfileViewModel as the lazy class key for KeyModule's key-set
 * entry; it names the same class as BindsModule's key, so both entries refer to one view model.
 */
package com.component.sb.presenter.ui.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static ProfileViewModel keepFieldType;
    public static String lazyClassKeyName;

    static {
        ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName = "com.component.sb.presenter.ui.profile.ProfileViewModel";
    }
}
