/*
 * Factory for KeyModule's boolean entry. create returns one shared instance held in a nested
 * holder class, and get delegates through provide to KeyModule.provide, which returns true.
 */
package com.component.mega645.presenter.ui.information;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
public final class InformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    // The holder is initialized only on the first create call, so the single instance is built
    // lazily and exactly once by JVM class initialization.
    public static final class InstanceHolder {
        static final InformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InformationViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static InformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return InformationViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }
}
