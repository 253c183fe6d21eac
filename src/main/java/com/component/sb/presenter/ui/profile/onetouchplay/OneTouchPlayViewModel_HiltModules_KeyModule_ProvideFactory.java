/*
 * Exposes KeyModule.provide as a Dagger factory of Boolean for the view model key set. The holder
 * class creates one shared instance on first use of create, and get boxes the result of provide on
 * every call.
 */
package com.component.sb.presenter.ui.profile.onetouchplay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class OneTouchPlayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        /**
         * InstanceHolder is loaded on first access, which yields one shared factory without
         * explicit locking.
         */
        static final OneTouchPlayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OneTouchPlayViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static OneTouchPlayViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return OneTouchPlayViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
