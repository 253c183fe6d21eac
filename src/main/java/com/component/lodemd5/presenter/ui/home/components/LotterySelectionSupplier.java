/*
 * Binds a callback and one item into an argument-free action for choosing a lottery, a sub
 * category or a DoubleOdd value. The selector decides both which function runs and which type item
 * is cast to, so the creator must set the two together.
 */
package com.component.lodemd5.presenter.ui.home.components;

import com.component.lodemd5.presenter.ui.home.model.DoubleOdd;
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail;
import com.component.lodemd5.presenter.ui.home.model.SubLotteryCategory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the captured item to the captured callback; the item's type depends on selector.
public final class LotterySelectionSupplier implements Function0 {
    public final Function1 source;
    /**
     * item is stored as Object, and its runtime type must match the selector or the cast in invoke
     * throws ClassCastException. For example, selector 1 with an LDMD5LotteryDetail item fails.
     */
    public final Object item;
    public final int selector;

    public LotterySelectionSupplier(Function1 source, int selector, Object item) {
        this.selector = selector;
        this.source = source;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (selector) {
            case 0:
                result = LotteriesTypeViewKt.selectLottery(source, (LDMD5LotteryDetail) item);
                break;
            case 1:
                result = LotteriesTypeViewKt.selectSubCategory(source, (SubLotteryCategory) item);
                break;
            // Any selector other than 0 or 1 lands here and expects a DoubleOdd.
            default:
                result = PickSpecialViewKt.selectDoubleOdd(source, (DoubleOdd) item);
                break;
        }
        return result;
    }
}
