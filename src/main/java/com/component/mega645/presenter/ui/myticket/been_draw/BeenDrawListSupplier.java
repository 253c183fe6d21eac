package com.component.mega645.presenter.ui.myticket.been_draw;

import androidx.compose.foundation.lazy.LazyListState;

import functions.NodeFactory;
import functions.ValueCallback;

// Shared no-argument lambda body; id selects which call runs
public final class BeenDrawListSupplier implements NodeFactory {
    public final int id;
    public final Object target;

    public BeenDrawListSupplier(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Id 0 needs a LazyListState target; any other id needs a ValueCallback, else
        // ClassCastException.
        switch (this.id) {
            case 0:
                return BeenDrawScreenKt$ListTicketsView$1$1.isLastItemVisible((LazyListState) this.target);
            default:
                return BeenDrawScreenKt.sendLoadMore((ValueCallback) this.target);
        }
    }
}
