/*
 * Bundles several zero-argument callbacks into one Function0 class. The constructor stores a
 * Function1 callback and an index, and invoke uses the index to pick which static helper receives
 * that callback, returning whatever the helper returns. Both fields are final, so each instance
 * routes to the same helper with the same callback on every call.
 */
package com.component.xocdiajp.presenter.ui.home;

import com.component.sb.presenter.components.topbar.KSportTopBarKt;

import io.ktor.http.parsing.ParserDslKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// No-argument action that forwards the captured callback to a lambda chosen by index.
public final class HomeSwitchAction implements Function0 {
    /**
     * Picks the branch in invoke. Values 0 to 7 select a named helper; any other value, negative
     * included, falls through to ParserDslKt.a.
     */
    public final int index;
    public final Function1 callback;

    public HomeSwitchAction(Function1 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Every branch passes the same stored callback. For example, an instance built with index
        // 7 hands it to KSportTopBarKt.onDepositClick$lambda$0.
        switch (this.index) {
            case 0:
                return HomeScreenContentKt.invokeCallback(this.callback);
            case 1:
                return HomeScreenContentKt.hideSheet$lambda$19$lambda$18(this.callback);
            case 2:
                return HomeScreenContentKt.closeBottomSheet$lambda$14$lambda$13(this.callback);
            case 3:
                return HomeScreenContentKt.dismissSheet$lambda$23$lambda$22(this.callback);
            case 4:
                return HomeScreenContentKt.resetSheet$lambda$9$lambda$8(this.callback);
            case 5:
                return HomeScreenContentKt.openCommonSettingSheet$lambda$28$lambda$27(this.callback);
            case 6:
                return HomeScreenContentKt.openBeHistorySheet$lambda$33$lambda$32(this.callback);
            case 7:
                return KSportTopBarKt.onDepositClick$lambda$0(this.callback);
            default:
                return ParserDslKt.a(this.callback);
        }
    }
}
