/*
 * Dagger factory for the KeyModule key-set entry; it always supplies Boolean true by delegating to
 * KeyModule.provide.
 */
package com.component.sb.presenter.widget.volta;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class VoltaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * The holder class is initialized on first use, so create returns one shared instance without
     * explicit locking.
     */
    public static final class InstanceHolder {
        static final VoltaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoltaViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static VoltaViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return VoltaViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boxes the primitive result to meet the Factory<Boolean> contract.
        return Boolean.valueOf(provide());
    }
}
