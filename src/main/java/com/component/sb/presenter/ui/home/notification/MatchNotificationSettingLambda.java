package com.component.sb.presenter.ui.home.notification;

import androidx.compose.runtime.MutableState;

import com.component.sb.presenter.ui.root.RootViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Dispatches to one of the match notification setting lambdas selected by kind.
 */
public final class MatchNotificationSettingLambda implements Function0 {
    /**
     * Kind 0 expects a Function0 target, 1 a MutableState, and any other value a RootViewModel.
     * A mismatched target only throws ClassCastException when invoke runs.
     */
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MatchNotificationSettingBottomSheetKt$MatchNotificationSettingContent$3.invoke$lambda$0((Function0) this.target);
            case 1:
                return MatchNotificationSettingBottomSheetKt$MatchNotificationSettingContent$3.invoke$lambda$17$lambda$16((MutableState) this.target);
            default:
                return MatchNotificationSettingScreenKt.showAuthenticationPopup$lambda$0((RootViewModel) this.target);
        }
    }

    /**
     * The target comes first and the kind second.
     */
    public MatchNotificationSettingLambda(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }
}
