/*
 * Stores the fully qualified name of MyTicketViewModel as the key-set map's lazy string key, with
 * a typed static field that keeps the class referenced.
 */
package com.component.mega655.presenter.ui.myticket;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MyTicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    @KeepFieldType
    static MyTicketViewModel keepFieldType;

    public static String lazyClassKeyName = "com.component.mega655.presenter.ui.myticket.MyTicketViewModel";
}
