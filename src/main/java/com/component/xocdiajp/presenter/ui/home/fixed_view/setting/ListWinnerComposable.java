/*
 * Two-argument Compose callback that re-invokes the winners list composable. It passes the
 * modifier, view model, content lambda and two indexes captured at construction, plus the Composer
 * and changed flags supplied at call time.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.setting;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ListWinnerComposable implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final ListWinnerViewModel viewModel;
    public final Function0 content;

    /**
     * rowIndex comes before columnIndex and both are forwarded in that order; the final int picks
     * the target function.
     */
    public ListWinnerComposable(Modifier modifier, ListWinnerViewModel viewModel, Function0 content, int rowIndex, int columnIndex, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.content = content;
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
    }

    public final int rowIndex;

    public final int columnIndex;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kind 0 calls listWinnersRestartUpdate and every other kind calls listWinnersUpdate, with
        // identical arguments.
        switch (kind) {
            case 0:
                {
                    Composer composer1 = (Composer) composer;
                    // Auto-unboxing throws NullPointerException if changed is null.
                    int intValue = (Integer) changed;
                    return ListWinnerViewKt.listWinnersRestartUpdate(modifier, viewModel, content, rowIndex, columnIndex, composer1, intValue);
                }
            default:
                {
                    Composer composer1 = (Composer) composer;
                    int intValue = (Integer) changed;
                    return ListWinnerViewKt.listWinnersUpdate(modifier, viewModel, content, rowIndex, columnIndex, composer1, intValue);
                }
        }
    }
}
