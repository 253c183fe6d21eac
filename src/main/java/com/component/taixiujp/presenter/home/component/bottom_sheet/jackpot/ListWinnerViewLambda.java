/*
 * Holds the arguments of a winners-list composable so it can be called again with a Composer and
 * an Integer. The variant picks which of two ListWinnerViewKt functions gets them.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ListWinnerViewLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable this instance restarts.
    public final int variant;
    public final Modifier $modifier;
    public final ListWinnerViewModel $listWinner;
    public final kotlin.jvm.functions.Function0 $onClickBack;
    public final int $sizeList;
    public final int $selectedType;

    public ListWinnerViewLambda(Modifier modifier, ListWinnerViewModel listWinnerViewModel, kotlin.jvm.functions.Function0 onClickBack, int i, int i2, int variant) {
        this.variant = variant;
        this.$modifier = modifier;
        this.$listWinner = listWinnerViewModel;
        this.$onClickBack = onClickBack;
        this.$sizeList = i;
        this.$selectedType = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects access$updateListWinnersView; any other value, not just 1, falls through
        // to restartListWinnersContent.
        switch (this.variant) {
            case 0:
                // obj and obj2 are cast to Composer and Integer, so a call with other argument
                // types throws ClassCastException.
                return ListWinnerViewKt.access$updateListWinnersView(this.$modifier, this.$listWinner, this.$onClickBack, this.$sizeList, this.$selectedType, (Composer) obj, (Integer) obj2);
            default:
                return ListWinnerViewKt.restartListWinnersContent(this.$modifier, this.$listWinner, this.$onClickBack, this.$sizeList, this.$selectedType, (Composer) obj, (Integer) obj2);
        }
    }
}
