/*
 * Binds a lottery detail, an item list, a selection callback and two flag ints so a list view can
 * be re-run with only a Composer and an int. invoke() casts and unboxes those two arguments and
 * forwards all fields, detail first, to one of three list views picked by variant.
 */
package com.component.ldst.presenter.ui.common;

import androidx.compose.runtime.Composer;

import com.component.ldst.presenter.ui.home.components.PickNumberViewKt;
import com.component.ldst.presenter.ui.home.model.LotteryDetail;
import com.component.ldst.presenter.ui.home.placebe.PickedSubCategoryViewKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListSectionContent implements Function2 {
    // Selects which function invoke() forwards to.
    public final int variant;
    public final LotteryDetail detail;
    public final List items;
    public final Function1 onSelect;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Argument order differs from both the fields and the targets: the flags and variant come
     * first, then items before detail. changedFlags, defaultFlags and variant are all ints, so any
     * swap among them still compiles.
     */
    public ListSectionContent(int changedFlags, int defaultFlags, int variant, List items, LotteryDetail detail, Function1 onSelect) {
        this.variant = variant;
        this.detail = detail;
        this.items = items;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // 0 goes to the double-odd list, 1 to the pick-number list, and any other value to the
        // picked double-odd view.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return DoubleOddListViewKt.doubleOddListViewContent(this.detail, this.items, this.onSelect, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return PickNumberViewKt.numbersListViewUpdate(this.detail, this.items, this.onSelect, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return PickedSubCategoryViewKt.recomposePickedDoubleOddView(this.detail, this.items, this.onSelect, this.changedFlags, this.defaultFlags, composer, intValue);
            }
        }
    }
}
