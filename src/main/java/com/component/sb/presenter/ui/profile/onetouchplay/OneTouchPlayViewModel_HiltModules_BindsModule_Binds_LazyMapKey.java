/*
 * Holds the fully qualified class name used as the lazy class key for the BindsModule map entry,
 * so the key can be matched by name. The keepFieldType field keeps a typed reference to the view
 * model class.
 */
package com.component.sb.presenter.ui.profile.onetouchplay;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class OneTouchPlayViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    @KeepFieldType
    static OneTouchPlayViewModel keepFieldType;
    public static String lazyClassKeyName = "com.component.sb.presenter.ui.profile.onetouchplay.OneTouchPlayViewModel";
}
