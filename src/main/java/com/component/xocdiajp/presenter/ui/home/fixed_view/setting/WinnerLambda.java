/*
 * Two-argument key function for winner list rows that passes the Integer index and the Winner to
 * itemKey and captures nothing.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.setting;

import com.component.common.data.model.Winner;

import kotlin.jvm.functions.Function2;

public final class WinnerLambda implements Function2 {
    @Override
    public final Object invoke(Object index, Object winner) {
        return ListWinnerViewKt$ListWinnersView$3.itemKey((Integer) index, (Winner) winner);
    }
}
