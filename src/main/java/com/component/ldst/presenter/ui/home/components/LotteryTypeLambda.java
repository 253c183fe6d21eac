/*
 * Wraps a one-argument handler and a captured item as a zero-argument Kotlin function, so a click
 * can run it later. The case is fixed when the object is built, and invoke casts the item to that
 * case's type before passing both on.
 */
package com.component.ldst.presenter.ui.home.components;

import com.component.ldst.presenter.ui.home.model.DoubleOdd;
import com.component.ldst.presenter.ui.home.model.LotteryDetail;
import com.component.ldst.presenter.ui.home.model.SubLotteryCategory;

// Click callback; caseId selects which selection handler receives the captured item.
public final class LotteryTypeLambda implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final Object item;

    public LotteryTypeLambda(kotlin.jvm.functions.Function1 onSelect, int caseId, Object item) {
        this.caseId = caseId;
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return LotteriesTypeViewKt.onSubCategoryClick(this.onSelect, (SubLotteryCategory) this.item);
            case 1:
                return LotteriesTypeViewKt.onLotteryClick(this.onSelect, (LotteryDetail) this.item);
            // Every caseId other than 0 or 1 ends here, so the item must then be a DoubleOdd or
            // the cast throws ClassCastException.
            default:
                return PickSpecialViewKt.onDoubleOddSelected(this.onSelect, (DoubleOdd) this.item);
        }
    }
}
