/*
 * A no-argument callback whose kind is fixed at construction and picks an action on the stored
 * AllResultsViewModel: kind 0 calls loadMore, and any other kind calls refreshResults.
 */
package com.component.lodemd5.presenter.ui.allhistories;

import kotlin.jvm.functions.Function0;

public final class AllResultsCallback implements Function0 {

    public final int kind;

    public final AllResultsViewModel viewModel;

    public AllResultsCallback(AllResultsViewModel allResultsViewModel, int i10) {
        this.kind = i10;
        this.viewModel = allResultsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AllResultsScreenKt.loadMore(this.viewModel);
            // Every kind other than 0, negatives included, takes this branch.
            default:
                return AllResultsScreenKt.refreshResults(this.viewModel);
        }
    }
}
