/*
 * Supplies the constant true for the KeyModule key-set entry. It delegates to KeyModule.provide
 * and boxes the result for the Factory interface.
 */
package com.component.baucua.presenter.ui.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class BCWidgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    // Uses the holder idiom: the single instance is created when create first touches this class,
    // and all callers share it.
    public static final class InstanceHolder {
        static final BCWidgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BCWidgetViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static BCWidgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return BCWidgetViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf returns the cached Boolean for true.
        return Boolean.valueOf(provide());
    }
}
