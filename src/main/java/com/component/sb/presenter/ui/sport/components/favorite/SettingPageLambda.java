package com.component.sb.presenter.ui.sport.components.favorite;

import androidx.compose.runtime.MutableState;

// Shared lambda body; lambdaId selects which callback runs.
public final class SettingPageLambda implements kd.a_2 {
    public final int lambdaId;
    public final vc.e callback;
    public final Object target;

    public SettingPageLambda(int lambdaId, Object target, vc.e callback) {
        this.lambdaId = lambdaId;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // callback is stored as vc.e and cast per id. Id 0 needs target as MutableState and
        // callback as kd.c_2; others need kd.a_2 and EventSportSettingViewModel.
        switch (this.lambdaId) {
            case 0:
                return FavoriteOddSettingBottomSheetKt$ObbSettingContent$3.onConfirmClick((MutableState) this.target, (kd.c_2) this.callback);
            default:
                return EventSettingPageContentKt.confirmAndInvoke((kd.a_2) this.callback, (EventSportSettingViewModel) this.target);
        }
    }
}
