/*
 * Wraps a lottery detail, a list of numbers, a content callback and a mode as a one-argument
 * function. Given a LazyListScope, it hands all of them to the static populateHundredsRows helper.
 */
package com.component.ldst.presenter.ui.common;

import androidx.compose.foundation.lazy.LazyListScope;

import com.component.ldst.presenter.ui.home.model.LotteryDetail;

import java.util.List;

public final class TableNumbersLambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final List numbers;
    public final LotteryDetail detail;
    public final kotlin.jvm.functions.Function1 content;

    /**
     * Argument order differs from field order: the detail comes first and the mode last.
     */
    public TableNumbersLambda(LotteryDetail lotteryDetail, List list, kotlin.jvm.functions.Function1 valueCallback, int i) {
        this.mode = i;
        this.numbers = list;
        this.detail = lotteryDetail;
        this.content = valueCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return TableNumbersViewKt$TableNumbersView$2.populateHundredsRows(this.mode, this.numbers, this.detail, this.content, (LazyListScope) obj);
    }
}
