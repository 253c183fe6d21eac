/*
 * Adapts a call with an Integer and a Winner to a static helper of
 * ListWinnerViewKt$ListWinnersView$3 and returns its result.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot;

import com.component.common.data.model.Winner;

public final class WinnerItemLambda implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ListWinnerViewKt$ListWinnersView$3.ListWinnersView$lambda$32$lambda$31$lambda$30((Integer) obj, (Winner) obj2);
    }
}
