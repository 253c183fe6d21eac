/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create returns one shared instance
 * held in InstanceHolder, which the JVM initializes on first access, and get boxes the true from
 * provide each time it is called.
 */
package com.component.rongho.presenter.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class RHWidgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static RHWidgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return RHWidgetViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RHWidgetViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    /**
     * This holder class defers building the instance until create first touches it.
     */
    public static final class InstanceHolder {
        static final RHWidgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RHWidgetViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
