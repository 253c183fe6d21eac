/*
 * Supplies the key-set entry's Boolean by delegating to KeyModule.provide, so get always yields
 * true. One shared instance lives in InstanceHolder and is created when that nested class first
 * loads, on the first call to create. Every later call to create returns that same instance.
 */
package com.component.mega645.presenter.ui.myticket.been_draw;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class BeenDrawViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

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

    @Override
    public Boolean get() {
        // Boxes the primitive true from provide into a Boolean.
        return provide();
    }
}
