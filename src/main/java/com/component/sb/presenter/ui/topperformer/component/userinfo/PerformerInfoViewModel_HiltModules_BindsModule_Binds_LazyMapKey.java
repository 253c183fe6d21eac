/*
 * Holds the fully qualified view model class name as the lazy map key for the BindsModule binding,
 * stored as a string so the class need not be loaded to build the key.
 */
package com.component.sb.presenter.ui.topperformer.component.userinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PerformerInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static PerformerInfoViewModel keepFieldType;

    public static String lazyClassKeyName = "com.component.sb.presenter.ui.topperformer.component.userinfo.PerformerInfoViewModel";
}
