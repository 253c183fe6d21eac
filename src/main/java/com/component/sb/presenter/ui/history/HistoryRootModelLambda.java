/*
 * Calls HistoryScreenKt.onRootBack with the captured RootViewModel when kind is 0, and onRootClose
 * for any other kind, returning that result.
 */
package com.component.sb.presenter.ui.history;

import com.component.sb.presenter.ui.root.RootViewModel;

import kotlin.jvm.functions.Function0;

// No-argument lambda over a RootViewModel; kind selects which body runs.
public final class HistoryRootModelLambda implements Function0 {
    public final int kind;
    public final RootViewModel rootViewModel;

    /**
     * The view model comes first and kind second, matching the other view-model lambdas in this
     * package.
     */
    public HistoryRootModelLambda(RootViewModel rootViewModel, int i) {
        this.kind = i;
        this.rootViewModel = rootViewModel;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            case 0:
                obj = HistoryScreenKt.onRootBack(this.rootViewModel);
                break;
            default:
                obj = HistoryScreenKt.onRootClose(this.rootViewModel);
                break;
        }
        return obj;
    }
}
