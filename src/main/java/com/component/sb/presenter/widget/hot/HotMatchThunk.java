/*
 * Turns a captured HotMatchViewModel into a no-argument callback. Selector 0 opens the full live
 * list, and any other value opens the full pre-match list.
 */
package com.component.sb.presenter.widget.hot;

import kotlin.jvm.functions.Function0;

public final class HotMatchThunk implements Function0 {
    public final int selector;
    public final HotMatchViewModel viewModel;

    public HotMatchThunk(HotMatchViewModel hotMatchViewModel, int i) {
        this.selector = i;
        this.viewModel = hotMatchViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return HotMatchWidgetKt.viewAllLive(this.viewModel);

            // Selector 1, or any other non-zero value, ends here.
            default:
                return HotMatchWidgetKt.viewAllPreMatches(this.viewModel);

        }
    }
}
