/*
 * Factory for the key-set entry that marks BeenDrawViewModel as a Hilt view model. It hands out a
 * single shared instance and delegates the value to KeyModule.provide().
 */
package com.component.mega655.presenter.ui.myticket.been_draw;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
public final class BeenDrawViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    // Holder class so the single instance is created only when create() is first called, relying
    // on class initialization for thread safety.
    public static final class InstanceHolder {
        static final BeenDrawViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BeenDrawViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static BeenDrawViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return BeenDrawViewModel_HiltModules.KeyModule.provide();
    }

    // Boxes the primitive from provide(), which always returns true.
    @Override
    public Boolean get() {
        return provide();
    }
}
