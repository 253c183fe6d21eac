/*
 * A shared Dagger factory for the KeyModule's Boolean entry. create returns one instance held in a
 * nested class, and get boxes the result of KeyModule.provide, which is always true.
 */
package com.component.lodemd5.presenter.ui.root;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static RootViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RootViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static final class InstanceHolder {
        /**
         * The holder class delays building INSTANCE until create first touches it, and JVM class
         * initialization makes that happen only once.
         */
        static final RootViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RootViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
