/*
 * Dagger factory for the key module's set entry. Every get call delegates to KeyModule.provide,
 * which yields true.
 */
package com.component.common.ui.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
public final class CommonSettingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    // Returns one shared instance, created when InstanceHolder is first loaded.
    public static CommonSettingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return CommonSettingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CommonSettingBottomSheetViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static final CommonSettingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonSettingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
