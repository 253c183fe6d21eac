/*
 * Records the fully qualified TopOrderViewModel class name as the string key for the KeyModule
 * lazy class key. A typed field is annotated so the class type is kept.
 */
package com.component.sb.presenter.ui.match.v2.topb;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TopOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static TopOrderViewModel keepFieldType;
    public static String lazyClassKeyName = "com.component.sb.presenter.ui.match.v2.topb.TopOrderViewModel";
}
