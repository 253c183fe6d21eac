package com.component.mega645.presenter.ui.myticket.been_draw;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared no-argument lambda body; id selects which call runs
public final class BeenDrawListSupplier implements Function0 {
    public final int id;
    public final Object target;

    public BeenDrawListSupplier(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Id 0 needs a LazyListState target; any other id needs a Function1, else
        // ClassCastException.
        switch (this.id) {
            case 0:
                return BeenDrawScreenKt$ListTicketsView$1$1.isLastItemVisible((LazyListState) this.target);
            default:
                return BeenDrawScreenKt.sendLoadMore((Function1) this.target);
        }
    }
}
