/*
 * Binds a captured object and a MutableState to a kind code. On invoke it forwards both to one of
 * two notification setting content helpers and returns the helper's result.
 */
package com.component.sb.presenter.ui.home.notification;

import androidx.compose.runtime.MutableState;

import com.component.sb.presenter.ui.home.model.FavoriteLeagueEnum;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Dispatches to one of the state-bound notification setting lambdas selected by kind.
 */
public final class MatchNotificationFavoriteLambda implements Function0 {
    public final int kind;
    public final Object target;
    public final MutableState state;

    @Override
    public final Object invoke() {
        // Kind 0 treats target as a FavoriteLeagueEnum and passes it before the state. Any other
        // kind treats target as a Function1 and passes it after the state, so the target's type
        // must match the kind.
        switch (this.kind) {
            case 0:
                return MatchNotificationSettingBottomSheetKt$MatchNotificationSettingContent$3.invoke$lambda$8$lambda$7$lambda$6$lambda$5((FavoriteLeagueEnum) this.target, this.state);
            default:
                return MatchNotificationSettingBottomSheetKt$MatchNotificationSettingContent$3.invoke$lambda$17$lambda$14$lambda$13(this.state, (Function1) this.target);
        }
    }

    public MatchNotificationFavoriteLambda(Object obj, MutableState mutableState, int i2) {
        this.kind = i2;
        this.target = obj;
        this.state = mutableState;
    }
}
