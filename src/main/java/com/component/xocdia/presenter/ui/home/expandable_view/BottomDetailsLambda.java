/*
 * Routes one of three chat sends through BottomDetailViewKt. Each send gets the same captured id
 * and both view models, plus the argument given to invoke, so one instance per kind serves the
 * text, emoji and tip inputs.
 */
package com.component.xocdia.presenter.ui.home.expandable_view;

import com.component.common.ui.bottomdetails.model.TipDisplayItem;
import com.component.xocdia.presenter.ui.home.HomeViewModel;

import kotlin.jvm.functions.Function1;

public final class BottomDetailsLambda implements Function1 {
    public final int kind;
    public final long id;
    public final HomeViewModel homeViewModel;
    public final BottomDetailsViewModel bottomDetailsViewModel;

    public BottomDetailsLambda(long id, HomeViewModel homeViewModel, BottomDetailsViewModel bottomDetailsViewModel, int kind) {
        this.kind = kind;
        this.id = id;
        this.homeViewModel = homeViewModel;
        this.bottomDetailsViewModel = bottomDetailsViewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        BottomDetailsViewModel bottomDetailsViewModel = this.bottomDetailsViewModel;
        long id = this.id;
        HomeViewModel homeViewModel = this.homeViewModel;
        // Kind 0 expects a String for sendTextMessage, kind 1 an Integer that is unboxed for
        // sendEmojiMessage, and any other kind a TipDisplayItem for sendTipMessage. A wrong
        // argument type fails its cast with ClassCastException, and a null Integer throws
        // NullPointerException when unboxed.
        switch (kind) {
            case 0:
                return BottomDetailViewKt.sendTextMessage(id, homeViewModel, bottomDetailsViewModel, (String) arg);
            case 1:
                return BottomDetailViewKt.sendEmojiMessage(id, homeViewModel, bottomDetailsViewModel, ((Integer) arg).intValue());
            default:
                return BottomDetailViewKt.sendTipMessage(id, homeViewModel, bottomDetailsViewModel, (TipDisplayItem) arg);
        }
    }
}
