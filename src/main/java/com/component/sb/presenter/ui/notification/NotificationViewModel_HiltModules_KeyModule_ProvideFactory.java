/*
 * Supplies the KeyModule key-set entry for NotificationViewModel as a Factory of Boolean. Both
 * provide() and get() delegate to KeyModule.provide(), so they always yield true. The factory
 * holds no state, so one shared instance comes from the holder class.
 */
package com.component.sb.presenter.ui.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
@ScopeMetadata
public final class NotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static final class InstanceHolder {
        static final NotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static NotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    // Static access lets generated code read the value without creating a factory.
    public static boolean provide() {
        return NotificationViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // The primitive result is boxed because Factory is generic over Boolean.
        return Boolean.valueOf(provide());
    }
}
