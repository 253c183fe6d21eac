/*
 * Dagger factory for KeyModule's key-set entry. One shared instance is handed out by create, and
 * get boxes the constant returned by KeyModule.provide.
 */
package com.component.taixiujp.presenter.home.milllicast;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
public final class LorratecViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    // Under JVM class-initialization rules, INSTANCE is created only when create() first touches
    // this holder class.
    public static final class InstanceHolder {
        static final LorratecViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LorratecViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static LorratecViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return LorratecViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
