/*
 * Dagger-generated factory for KeyModule's key-set entry. The create method returns a single
 * shared instance held by InstanceHolder, which is built when that holder class is first
 * initialized. The get method boxes the result of provide, which delegates to KeyModule.provide
 * and so always yields true.
 */
package com.component.mega645.presenter.dialog_confirm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class ConfirmNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        /**
         * Because the holder class initializes lazily, the singleton is created on the first
         * create call without explicit locking.
         */
        static final ConfirmNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmNumberViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static ConfirmNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return ConfirmNumberViewModel_HiltModules.KeyModule.provide();
    }
}
