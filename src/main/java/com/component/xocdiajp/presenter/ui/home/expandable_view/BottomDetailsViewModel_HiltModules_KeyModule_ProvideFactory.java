/*
 * Supplies the key-set entry for BottomDetailsViewModel as a stateless singleton factory. Its get
 * always returns true, boxed, by delegating through provide to KeyModule.provide.
 */
package com.component.xocdiajp.presenter.ui.home.expandable_view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BottomDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static BottomDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return BottomDetailsViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The holder class defers creating the single instance until create first touches it, relying
     * on JVM class initialization, which runs once.
     */
    public static final class InstanceHolder {
        static final BottomDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottomDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
