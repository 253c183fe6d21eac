/*
 * Zero-argument callback bound to the search league view model that returns the chosen sender's
 * result. Kind 0 sends a search click, and any other kind goes through sendAction.
 */
package com.component.sb.presenter.ui.search;

import kotlin.jvm.functions.Function0;

public final class SearchSupplier implements Function0 {
    public final SearchLeagueViewModel viewModel;
    public final int kind;

    public SearchSupplier(SearchLeagueViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind != 0) {
            return SearchLeagueScreenKt.sendAction(viewModel);
        }
        return SearchLeagueScreenKt.sendSearchClick(viewModel);
    }
}
