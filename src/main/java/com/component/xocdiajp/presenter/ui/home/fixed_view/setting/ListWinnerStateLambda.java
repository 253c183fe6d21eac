/*
 * Zero-argument function that forwards the captured onClickBack callback to one of two back-click
 * handlers. Kind 0 picks the ListWinnersView handler and any other kind the top-level one.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.setting;

import kotlin.jvm.functions.Function0;

public final class ListWinnerStateLambda implements Function0 {
    public final int kind;
    public final Function0 onClickBack;

    public ListWinnerStateLambda(int i, Function0 onClickBack) {
        this.kind = i;
        this.onClickBack = onClickBack;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ListWinnerViewKt$ListWinnersView$3.invokeOnClickBack(onClickBack);
            default:
                return ListWinnerViewKt.invokeClickBack(onClickBack);
        }
    }
}
