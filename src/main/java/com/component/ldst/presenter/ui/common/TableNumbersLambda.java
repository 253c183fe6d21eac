package com.component.ldst.presenter.ui.common;

import androidx.compose.foundation.lazy.LazyListScope;

import com.component.ldst.presenter.ui.home.model.LotteryDetail;

import java.util.List;

/**
 * Captures the arguments for populateHundredsRows; invoke casts its single argument to
 * LazyListScope, so any other type throws ClassCastException.
 */
public final class TableNumbersLambda implements kd.c_2 {
    public final int mode;
    public final List numbers;
    public final LotteryDetail detail;
    public final kd.c_2 content;

    public TableNumbersLambda(LotteryDetail lotteryDetail, List list, kd.c_2 valueCallback, int i) {
        this.mode = i;
        this.numbers = list;
        this.detail = lotteryDetail;
        this.content = valueCallback;
    }

    @Override // kd.c_2
    public final Object invoke(Object obj) {
        return TableNumbersViewKt$TableNumbersView$2.populateHundredsRows(this.mode, this.numbers, this.detail, this.content, (LazyListScope) obj);
    }
}
