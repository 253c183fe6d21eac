/*
 * Pairs one captured object with a one-argument callback whose meaning depends on the variant.
 * Variants 0 to 2 build rows into a LazyListScope from a captured List. Any other value passes a
 * selected BottomSheetType to a captured HomeViewModel.
 */
package com.component.taixiujp.presenter.home.component;

import androidx.compose.foundation.lazy.LazyListScope;

import com.component.common.ui.bottomdetails.model.BottomSheetType;
import com.component.taixiujp.presenter.home.HomeViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyListContentBuilder implements Function1 {

    public final int variant;

    /**
     * Typed as Object because its real type follows the variant: a List for 0 to 2 and a
     * HomeViewModel otherwise. Only the casts in invoke() check it.
     */
    public final Object captured;

    public LazyListContentBuilder(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1) {
        int variant = this.variant;
        Object captured = this.captured;
        switch (variant) {
            case 0:
                return JackpotViewKt.reelSpinnerColumnContent((List) captured, (LazyListScope) p1);
            case 1:
                return TableViewEOKt.addTableRows((List) captured, (LazyListScope) p1);
            case 2:
                return TableViewTXKt.buildTableRows((List) captured, (LazyListScope) p1);
            default:
                return BottomDetailsViewKt.onBottomSheetTypeSelected((HomeViewModel) captured, (BottomSheetType) p1);
        }
    }
}
