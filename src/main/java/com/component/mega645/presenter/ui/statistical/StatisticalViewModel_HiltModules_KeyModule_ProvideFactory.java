/*
 * Supplies the key-set entry value for StatisticalViewModel to Dagger. get and the static provide
 * both delegate to KeyModule.provide, so they return true. Every caller of create receives the
 * same instance, which is built the first time InstanceHolder is loaded.
 */
package com.component.mega645.presenter.ui.statistical;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class StatisticalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        static final StatisticalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatisticalViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static StatisticalViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return StatisticalViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }
}
