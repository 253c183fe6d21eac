package com.component.xocdiajp.presenter.ui.home.fixed_view.setting;

import functions.NodeFactory;

/**
 * Kind 0 and every other kind reach onClickBack through different helpers, but the target passed
 * is the same.
 */
public final class ListWinnerStateLambda implements NodeFactory {
    public final int kind;
    public final NodeFactory onClickBack;

    public ListWinnerStateLambda(int i, NodeFactory onClickBack) {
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
