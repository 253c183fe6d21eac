/*
 * Supplies KeyModule's Boolean entry as a Factory. A single shared instance lives in
 * InstanceHolder, which the JVM initialises on first use of create(). Each get() boxes the result
 * of KeyModule.provide().
 */
package com.component.sb.presenter.ui.topperformer.component.userinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PerformerInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        static final PerformerInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PerformerInfoViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf returns the cached Boolean.TRUE for true, so repeated calls allocate no
        // new objects.
        return Boolean.valueOf(provide());
    }

    public static PerformerInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return PerformerInfoViewModel_HiltModules.KeyModule.provide();
    }
}
