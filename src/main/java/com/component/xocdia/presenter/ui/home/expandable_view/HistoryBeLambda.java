/*
 * Wraps a call to one of two history composables as a function of a Composer and an Integer
 * changed mask. It captures the list, the callback and two flag ints, then replays them together
 * with the live composer.
 */
package com.component.xocdia.presenter.ui.home.expandable_view;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HistoryBeLambda implements Function2 {
    public final int kind;
    public final int changedFlags;
    public final int defaultFlags;
    public final Function1 callback;
    public final List list;

    /**
     * The parameter order differs from the target calls: the flags come first here but after the
     * list and callback when passed on.
     */
    public HistoryBeLambda(int changedFlags, int defaultFlags, int kind, List list, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.list = list;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        int intValue = ((Integer) changed).intValue();
        Function1 callback = this.callback;
        List list = this.list;
        int defaultFlags = this.defaultFlags;
        int changedFlags = this.changedFlags;
        // Kind 0 calls invokeHistoryBeView in this package, and any other kind calls
        // historyBeViewLambda in the xocdiajp package. Both receive the captured flags before the
        // composer and the unboxed mask after it.
        switch (kind) {
            case 0:
                return HistoryBeViewKt.invokeHistoryBeView(list, callback, changedFlags, defaultFlags, (Composer) composer, intValue);
            default:
                return com.component.xocdiajp.presenter.ui.home.expandable_view.HistoryBeViewKt.historyBeViewLambda(list, callback, changedFlags, defaultFlags, (Composer) composer, intValue);
        }
    }
}
