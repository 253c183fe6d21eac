/*
 * Records the class key of the KeyModule map entry as a string, with a field that refers to the
 * view model type.
 */
package com.component.sb.presenter.ui.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Must equal NotificationViewModel's fully qualified name, the same string used for the
     * BindsModule key.
     */
    public static String lazyClassKeyName = "com.component.sb.presenter.ui.notification.NotificationViewModel";
    @KeepFieldType
    static NotificationViewModel keepFieldType;
}
