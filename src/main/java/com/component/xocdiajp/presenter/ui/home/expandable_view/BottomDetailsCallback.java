/*
 * Adapts one of three chat-panel actions to a one-argument function. The constructor fixes a
 * session id, the two view models and a selector. Each invoke call forwards its argument to the
 * matching BottomDetailViewKt function along with those stored values. The selector picks both the
 * target function and the cast applied to the argument, so callers must pair them correctly.
 */
package com.component.xocdiajp.presenter.ui.home.expandable_view;

import com.component.common.ui.bottomdetails.model.TipDisplayItem;
import com.component.xocdiajp.presenter.ui.home.HomeViewModel;

import kotlin.jvm.functions.Function1;

public final class BottomDetailsCallback implements Function1 {
    public final HomeViewModel homeViewModel;
    public final BottomDetailsViewModel bottomDetailsViewModel;
    public final long sessionId;
    public final int selector;

    public BottomDetailsCallback(long sessionId, HomeViewModel homeViewModel, BottomDetailsViewModel bottomDetailsViewModel, int selector) {
        this.selector = selector;
        this.sessionId = sessionId;
        this.homeViewModel = homeViewModel;
        this.bottomDetailsViewModel = bottomDetailsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 expects a String, 1 an Integer, and any other value a TipDisplayItem. A
        // mismatched argument fails with ClassCastException, and a null Integer fails on unboxing.
        switch (this.selector) {
            case 0:
                BottomDetailsViewModel bottomDetailsViewModel = this.bottomDetailsViewModel;
                return BottomDetailViewKt.sendMessage(this.sessionId, this.homeViewModel, bottomDetailsViewModel, (String) obj);
            case 1:
                return BottomDetailViewKt.sendEmoji(this.sessionId, this.homeViewModel, this.bottomDetailsViewModel, ((Integer) obj).intValue());
            default:
                BottomDetailsViewModel bottomDetailsViewModel2 = this.bottomDetailsViewModel;
                return BottomDetailViewKt.sendTip(this.sessionId, this.homeViewModel, bottomDetailsViewModel2, (TipDisplayItem) obj);
        }
    }
}
