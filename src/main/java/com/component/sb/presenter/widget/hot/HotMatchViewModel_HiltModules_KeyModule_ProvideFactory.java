/*
 * Supplies the KeySet boolean as a Dagger factory. One shared instance lives in a nested holder
 * class until create first touches it, and get boxes the value that KeyModule.provide returns.
 */
package com.component.sb.presenter.widget.hot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class HotMatchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        static final HotMatchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HotMatchViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static HotMatchViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return HotMatchViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boxes the primitive because Factory<Boolean> must return an object; the result is always
        // true.
        return Boolean.valueOf(provide());
    }
}
