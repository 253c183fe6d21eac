/*
 * Wraps a no-argument callback in a Function0 whose behaviour is picked by an integer code, so one
 * class can serve as the click handler for several home-screen and top-bar buttons and for
 * history-sheet dismissals. Each recognised code passes the callback to a matching static helper
 * and returns whatever that helper returns. Code 0 and every unlisted code run the callback
 * directly and return Unit.
 */
package com.component.xocdia.presenter.ui.home;

import com.component.mega645.presenter.ui.history.component.HistorySheetContentKt;
import com.component.sb.presenter.components.topbar.CommonMainAppTopBarKt;
import com.component.sb.presenter.components.topbar.KSportTopBarKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class HomeScreenAction2 implements Function0 {
    public final Function0 $action;
    /**
     * Fixed at construction. Codes 0 through 9 and 17 have their own branches, and any other
     * value, negative ones included, falls to the default.
     */
    public final int $state;

    public HomeScreenAction2(int i, Function0 runnable) {
        this.$state = i;
        this.$action = runnable;
    }

    // $state selects which merged lambda body runs against $action.
    @Override
    public final Object invoke() {
        switch (this.$state) {
            case 0:
                // Code 0 behaves exactly like the default branch: the callback runs once and its
                // result is dropped.
                this.$action.invoke();
                return Unit.INSTANCE;
            case 1:
                return com.component.xocdiajp.presenter.ui.home.HomeScreenContentKt.onBackClick(this.$action);
            case 2:
                return com.component.xocdiajp.presenter.ui.home.HomeScreenContentKt.onSettingsClick(this.$action);
            case 3:
                return com.component.xocdiajp.presenter.ui.home.HomeScreenContentKt.onHistoryClick(this.$action);
            case 4:
                return com.component.xocdiajp.presenter.ui.home.HomeScreenContentKt.onChatClick(this.$action);
            case 5:
                return com.component.xocdiajp.presenter.ui.home.HomeScreenContentKt.onGuideClick(this.$action);
            case 6:
                return CommonMainAppTopBarKt.onBackClick(this.$action);
            case 7:
                return CommonMainAppTopBarKt.onMenuClick(this.$action);
            case 8:
                return KSportTopBarKt.onBackClick(this.$action);
            case 9:
                return HistorySheetContentKt.onDismiss(this.$action);
            // Code 17 calls an onDismiss of the same name from a different package than code 9, so
            // the two codes are not interchangeable.
            case 17:
                return com.component.mega655.presenter.ui.history.component.HistorySheetContentKt.onDismiss(this.$action);
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 18:
            case 19:
            default:
                // The fallback discards $action's result and always returns Unit.INSTANCE.
                this.$action.invoke();
                return Unit.INSTANCE;
        }
    }
}
