/*
 * Turns two captured objects and a kind code into a one-argument function for the match
 * notification screen. Kind 0 reads receiver as a MatchNotificationSettingState and argument as a
 * ThemeManager, and expects a LazyListScope at call time. Any other kind reads receiver as a
 * Function2 and argument as a MatchNotificationEnum, and expects a Boolean.
 */
package com.component.sb.presenter.ui.home.notification;

import androidx.compose.foundation.lazy.LazyListScope;

import com.component.sb.presenter.ui.home.model.MatchNotificationEnum;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Dispatches to one of the match notification screen lambdas selected by kind.
 */
public final class MatchNotificationScreenLambda implements Function1 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MatchNotificationSettingScreenKt$MatchNotificationSettingScreen$2.invoke$lambda$8$lambda$7$lambda$3$lambda$2((MatchNotificationSettingState) this.receiver, (ThemeManager) this.argument, (LazyListScope) obj);
            default:
                return MatchNotificationSettingScreenKt.notifyNotificationToggled$lambda$1$lambda$0((Function2) this.receiver, (MatchNotificationEnum) this.argument, (Boolean) obj);
        }
    }

    /**
     * Unlike MatchNotificationFavoriteLambda, the kind comes first here, followed by receiver and
     * then argument.
     */
    public MatchNotificationScreenLambda(int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.receiver = obj;
        this.argument = obj2;
    }
}
