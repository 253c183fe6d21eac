/*
 * Wraps one of three settings view model actions as a Function1, chosen by state, and passes the
 * stored view model to it.
 */
package com.component.common.ui.setting;

import kotlin.jvm.functions.Function1;

public final class CommonSettingLambda implements Function1 {
    public final int state;
    public final CommonSettingBottomSheetViewModel viewModel;

    public CommonSettingLambda(CommonSettingBottomSheetViewModel commonSettingBottomSheetViewModel, int i) {
        this.state = i;
        this.viewModel = commonSettingBottomSheetViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // State 0 expects an Integer and calls selectChip, state 1 expects a Float for
        // updateEffect, and any other state expects a Float for updateVoice. An argument of the
        // wrong type fails the cast.
        switch (this.state) {
            case 0:
                int intValue = (Integer) obj;
                return CommonSettingBottomSheetKt$CommonSettingBottomSheet$2.selectChip(this.viewModel, intValue);
            case 1:
                float floatValue2 = (Float) obj;
                return CommonSettingBottomSheetKt$CommonSettingBottomSheet$2.updateEffect(this.viewModel, floatValue2);
            default:
                float floatValue = (Float) obj;
                return CommonSettingBottomSheetKt$CommonSettingBottomSheet$2.updateVoice(this.viewModel, floatValue);
        }
    }
}
