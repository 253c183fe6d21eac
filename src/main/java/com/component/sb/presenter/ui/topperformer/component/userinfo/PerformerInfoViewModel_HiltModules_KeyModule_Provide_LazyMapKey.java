/*
 * Carries the same class-name string as the BindsModule key, here for the KeyModule entry, so both
 * maps index PerformerInfoViewModel under the same key.
 */
package com.component.sb.presenter.ui.topperformer.component.userinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PerformerInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static PerformerInfoViewModel keepFieldType;

    public static String lazyClassKeyName = "com.component.sb.presenter.ui.topperformer.component.userinfo.PerformerInfoViewModel";
}
