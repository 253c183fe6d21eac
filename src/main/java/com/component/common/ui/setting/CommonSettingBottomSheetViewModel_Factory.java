/*
 * Supplies CommonSettingBottomSheetViewModel instances to Dagger through one shared factory that
 * holds no state.
 */
package com.component.common.ui.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CommonSettingBottomSheetViewModel_Factory implements Factory<CommonSettingBottomSheetViewModel> {
    @Override
    public CommonSettingBottomSheetViewModel get() {
        return newInstance();
    }

    /**
     * InstanceHolder is initialized on first use, so the single factory is created lazily and then
     * shared.
     */
    public static CommonSettingBottomSheetViewModel_Factory create() {
        return CommonSettingBottomSheetViewModel_Factory.InstanceHolder.INSTANCE;
    }

    public static CommonSettingBottomSheetViewModel newInstance() {
        return new CommonSettingBottomSheetViewModel();
    }

    public static final class InstanceHolder {
        static final CommonSettingBottomSheetViewModel_Factory INSTANCE = new CommonSettingBottomSheetViewModel_Factory();

        private InstanceHolder() {
        }
    }
}
