/*
 * Captures a lottery detail, an item list, a value callback and a kind. On invocation it hands all
 * four, together with the received LazyListScope, to populateHundredsList.
 */
package com.component.lodemd5.presenter.ui.common;

import androidx.compose.foundation.lazy.LazyListScope;

import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Lazy list content lambda for TableNumbersView.
public final class LazyListContentFunction implements Function1 {
    /**
     * Unlike the sibling classes, kind selects no branch here; it is forwarded as the first
     * argument, and populateHundredsList interprets it.
     */
    public final int kind;
    public final List items;
    public final LDMD5LotteryDetail detail;
    public final Function1 builder;

    public LazyListContentFunction(LDMD5LotteryDetail lDMD5LotteryDetail, List list, Function1 valueCallback, int kind) {
        this.kind = kind;
        this.items = list;
        this.detail = lDMD5LotteryDetail;
        this.builder = valueCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Function1 valueCallback = builder;
        return TableNumbersViewKt$TableNumbersView$2.populateHundredsList(kind, items, detail, valueCallback, (LazyListScope) obj);
    }
}
