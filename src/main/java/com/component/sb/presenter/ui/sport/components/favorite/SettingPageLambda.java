package com.component.sb.presenter.ui.sport.components.favorite;

import androidx.compose.runtime.MutableState;

// Shared lambda body; lambdaId selects which callback runs.
public final class SettingPageLambda implements kotlin.jvm.functions.Function0 {
    public final int lambdaId;
    public final kotlin.Function callback;
    public final Object target;

    public SettingPageLambda(int lambdaId, Object target, kotlin.Function callback) {
        this.lambdaId = lambdaId;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // callback is stored as kotlin.Function and cast per id. Id 0 needs target as MutableState and
        // callback as kotlin.jvm.functions.Function1; others need kotlin.jvm.functions.Function0 and EventSportSettingViewModel.
        switch (this.lambdaId) {
            case 0:
                return FavoriteOddSettingBottomSheetKt$ObbSettingContent$3.onConfirmClick((MutableState) this.target, (kotlin.jvm.functions.Function1) this.callback);
            default:
                return EventSettingPageContentKt.confirmAndInvoke((kotlin.jvm.functions.Function0) this.callback, (EventSportSettingViewModel) this.target);
        }
    }
}
