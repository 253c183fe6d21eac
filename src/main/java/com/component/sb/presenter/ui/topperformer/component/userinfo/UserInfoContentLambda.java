package com.component.sb.presenter.ui.topperformer.component.userinfo;

import androidx.compose.runtime.MutableState;

import kd.a_2;

public final class UserInfoContentLambda implements a_2 {
    /**
     * Despite its name, this holds an a_2 for id 0 and a MutableState for any other id.
     */
    public final Object $onClose;
    // Selects which lambda body invoke() runs
    public final int lambdaId;

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return TopPerformUserInfoBottomSheetKt$UserInfoContent$4.runOnClose((a_2) this.$onClose);
            default:
                return TopPerformUserInfoBottomSheetKt.updateState((MutableState) this.$onClose);
        }
    }

    public UserInfoContentLambda(Object onClose, int lambdaId) {
        this.lambdaId = lambdaId;
        this.$onClose = onClose;
    }
}
