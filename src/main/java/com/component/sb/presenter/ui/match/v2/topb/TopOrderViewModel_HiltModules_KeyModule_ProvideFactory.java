/*
 * Supplies the KeyModule boolean through a factory. create returns one shared instance held in a
 * lazily initialized holder, and get delegates to the static provide, which calls
 * KeyModule.provide and so yields true.
 */
package com.component.sb.presenter.ui.match.v2.topb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class TopOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first used, which here happens on the first create call, so
         * every call returns this one instance.
         */
        static final TopOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopOrderViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        // The primitive result is boxed into a Boolean to match the Factory type.
        return provide();
    }

    public static TopOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return TopOrderViewModel_HiltModules.KeyModule.provide();
    }
}
