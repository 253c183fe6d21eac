/*
 * Forwards one-argument UI events to the search league view model, with kind choosing the sender.
 * The senders are 0 search query text, 1 tab index, 2 event click, 3 league click and 4 search
 * result text. Kind 5 or any other value sends an SMLeague click. Each branch casts the argument
 * to its sender's type, so a kind paired with the wrong argument fails with ClassCastException.
 */
package com.component.sb.presenter.ui.search;

import com.component.sb.network.model.search.SearchEvent;
import com.component.sb.network.model.search.SearchLeague;
import com.component.sb.presenter.components.other.SMLeague;

import kotlin.jvm.functions.Function1;

public final class SearchEventCallback implements Function1 {
    public final int kind;
    public final SearchLeagueViewModel viewModel;

    public SearchEventCallback(SearchLeagueViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                String it0 = (String) obj;
                return SearchLeagueScreenKt.sendSearchQuery(viewModel, it0);
            }
            case 1: {
                // Unboxing through Number lets any boxed numeric type arrive as the tab index.
                int it1 = ((Number) obj).intValue();
                return SearchLeagueScreenKt.sendTabChanged(viewModel, it1);
            }
            case 2: {
                SearchEvent it2 = (SearchEvent) obj;
                return SearchLeagueScreenKt.sendEventClick(viewModel, it2);
            }
            case 3: {
                SearchLeague it3 = (SearchLeague) obj;
                return SearchLeagueScreenKt.sendLeagueClick(viewModel, it3);
            }
            case 4: {
                String it4 = (String) obj;
                return SearchLeagueScreenKt.sendSearchResult(viewModel, it4);
            }
            default: {
                SMLeague it5 = (SMLeague) obj;
                return SearchLeagueScreenKt.sendSmLeagueClick(viewModel, it5);
            }
        }
    }
}
