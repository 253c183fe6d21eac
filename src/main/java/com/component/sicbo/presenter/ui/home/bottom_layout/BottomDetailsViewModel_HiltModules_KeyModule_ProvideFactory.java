/*
 * Supplies the KeyModule map value through the Factory interface. create always returns one shared
 * instance, and both get and provide delegate to KeyModule.provide, so every call yields true.
 */
package com.component.sicbo.presenter.ui.home.bottom_layout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BottomDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // The primitive result is autoboxed to Boolean to satisfy Factory<Boolean>.
        return provide();
    }

    public static BottomDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return BottomDetailsViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        /**
         * The instance is created when InstanceHolder is first initialised, which the JVM does
         * once, lazily and thread-safely, so every create call returns the same object.
         */
        static final BottomDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottomDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
