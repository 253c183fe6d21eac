/*
 * Wraps one of two no-argument actions over a single captured object. lambdaId 0 treats the object
 * as a Function0 and runs it through runOnClose, and any other id treats it as a MutableState and
 * passes it to updateState.
 */
package com.component.sb.presenter.ui.topperformer.component.userinfo;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class UserInfoContentLambda implements Function0 {
    /**
     * Despite its name, this holds a MutableState rather than a close callback whenever lambdaId
     * is not 0.
     */
    public final Object $onClose;
    // Selects which lambda body invoke() runs
    public final int lambdaId;

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return TopPerformUserInfoBottomSheetKt$UserInfoContent$4.runOnClose((Function0) this.$onClose);
            default:
                return TopPerformUserInfoBottomSheetKt.updateState((MutableState) this.$onClose);
        }
    }

    public UserInfoContentLambda(Object onClose, int lambdaId) {
        this.lambdaId = lambdaId;
        this.$onClose = onClose;
    }
}
