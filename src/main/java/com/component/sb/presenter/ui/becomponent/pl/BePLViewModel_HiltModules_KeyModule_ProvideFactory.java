/*
 * A factory for KeyModule's boolean that is shared as one instance and returns the boxed result of
 * KeyModule.provide() on each get().
 */
package com.component.sb.presenter.ui.becomponent.pl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class BePLViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * The holder class is initialized on first access to INSTANCE, so the single factory is
     * created lazily and only once.
     */
    public static final class InstanceHolder {
        static final BePLViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BePLViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static BePLViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return BePLViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf(true) returns the cached Boolean.TRUE, so no new object is allocated per
        // call.
        return Boolean.valueOf(provide());
    }
}
