/*
 * Factory for the KeyModule's Boolean key-set entry, shared as one instance and delegating to
 * KeyModule.provide.
 */
package com.component.lodemd5.presenter.ui.home.placebe.beagain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
@DaggerGenerated
public final class BeAgainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    // The holder initializes INSTANCE only when create first touches it, and JVM class
    // initialization runs once, so every create call returns the same object.
    public static final class InstanceHolder {
        static final BeAgainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BeAgainViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static BeAgainViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return BeAgainViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boxes the constant true on each call.
        return Boolean.valueOf(provide());
    }
}
