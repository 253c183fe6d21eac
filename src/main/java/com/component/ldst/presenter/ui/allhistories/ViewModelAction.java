/*
 * Binds an AllResultsViewModel into a zero-argument callback. Variant 0 runs
 * AllResultsScreenKt.refreshResults on it, and any other variant runs searchResults.
 */
package com.component.ldst.presenter.ui.allhistories;

import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    // Selects which view model action is invoked.
    public final int variant;
    /**
     * The view model is fixed at construction, so the callback always acts on the same instance.
     */
    public final AllResultsViewModel allResultsViewModel;

    public ViewModelAction(AllResultsViewModel allResultsViewModel, int i) {
        this.variant = i;
        this.allResultsViewModel = allResultsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AllResultsScreenKt.refreshResults(this.allResultsViewModel);
            default:
                return AllResultsScreenKt.searchResults(this.allResultsViewModel);
        }
    }
}
