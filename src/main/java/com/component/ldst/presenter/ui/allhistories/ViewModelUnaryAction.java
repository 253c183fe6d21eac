/*
 * Binds an AllResultsViewModel into a one-argument callback. The callback passes its argument to
 * updateGameType, updateResultType or updateSearchText, as variant chooses.
 */
package com.component.ldst.presenter.ui.allhistories;

import com.component.ldst.data.model.GameType;

import kotlin.jvm.functions.Function1;

public final class ViewModelUnaryAction implements Function1 {
    // Selects which view model update is invoked.
    public final int variant;
    public final AllResultsViewModel allResultsViewModel;

    public ViewModelUnaryAction(AllResultsViewModel allResultsViewModel, int i) {
        this.variant = i;
        this.allResultsViewModel = allResultsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 casts to GameType, variant 1 to ResultType and every other value to String.
        // The argument type must match the variant, or invoke throws ClassCastException.
        switch (this.variant) {
            case 0:
                return AllResultsScreenKt.updateGameType(this.allResultsViewModel, (GameType) obj);
            case 1:
                return AllResultsScreenKt.updateResultType(this.allResultsViewModel, (ResultType) obj);
            default:
                return AllResultsScreenKt.updateSearchText(this.allResultsViewModel, (String) obj);
        }
    }
}
