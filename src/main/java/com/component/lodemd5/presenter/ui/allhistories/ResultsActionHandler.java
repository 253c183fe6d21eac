/*
 * A one-argument callback that routes a screen event to the stored AllResultsViewModel according
 * to kind. Kind 0 passes a GameType to onGameTypeSelected, kind 1 passes a ResultType to
 * onResultTypeSelected, and any other kind passes the argument as a String to searchChanged.
 */
package com.component.lodemd5.presenter.ui.allhistories;

import com.component.lodemd5.data.model.GameType;

import kotlin.jvm.functions.Function1;

public final class ResultsActionHandler implements Function1 {

    public final int kind;

    public final AllResultsViewModel viewModel;

    public ResultsActionHandler(AllResultsViewModel allResultsViewModel, int i10) {
        this.kind = i10;
        this.viewModel = allResultsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GameType gameType = (GameType) obj;
                return AllResultsScreenKt.onGameTypeSelected(this.viewModel, gameType);
            case 1:
                ResultType resultType = (ResultType) obj;
                return AllResultsScreenKt.onResultTypeSelected(this.viewModel, resultType);
            // Every kind other than 0 or 1 takes this branch; a non-null argument that is not a
            // String throws ClassCastException at the cast.
            default:
                String str = (String) obj;
                return AllResultsScreenKt.searchChanged(this.viewModel, str);
        }
    }
}
