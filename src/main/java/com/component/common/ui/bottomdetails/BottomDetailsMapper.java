/*
 * Gathers twelve single-argument callbacks of the bottom details and tips views behind one
 * Function1. They capture no state, so selector alone picks which static function receives the
 * argument.
 */
package com.component.common.ui.bottomdetails;

import androidx.compose.animation.AnimatedContentTransitionScope;

import com.component.common.ui.bottomdetails.model.BottomSheetType;
import com.component.common.ui.bottomdetails.model.TipDisplayItem;

import kotlin.jvm.functions.Function1;

public final class BottomDetailsMapper implements Function1 {
    // Chooses which lambda body invoke() runs.
    public final int selector;

    public BottomDetailsMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object arg) {
        // Cases 0 to 10 map one to one. 11, and any value outside 0 to 10 such as 15, falls
        // through to ignoreTipItem. Integer and Boolean arguments are cast but not unboxed, so a
        // null is passed on as null. An argument of the wrong type throws ClassCastException.
        switch (this.selector) {
            case 0:
                return LivestreamBottomDetailsViewContentKt$LivestreamBottomDetailsViewContent$10$1$4.contentTransform((AnimatedContentTransitionScope) arg);
            case 1:
                return LivestreamBottomDetailsViewContentKt.onDealerNameChanged((String) arg);
            case 2:
                return LivestreamBottomDetailsViewContentKt.onBottomSheetTypeChanged((BottomSheetType) arg);
            case 3:
                return LivestreamBottomDetailsViewContentKt.onIndexChanged((Integer) arg);
            case 4:
                return LivestreamBottomDetailsViewContentKt.onTipSelected((TipDisplayItem) arg);
            case 5:
                return LivestreamBottomDetailsViewContentKt.onKeyboardVisibilityChanged((Boolean) arg);
            case 6:
                return LivestreamBottomDetailsViewContentKt.onContentTypeChanged((BottomSheetType) arg);
            case 7:
                return TipsViewKt.slideInOffset((Integer) arg);
            case 8:
                return TipsViewKt.slideOutOffset((Integer) arg);
            case 9:
                return TipsViewKt.ignoreSelectedTip((TipDisplayItem) arg);
            case 10:
                return TipsViewKt.contentTransform((AnimatedContentTransitionScope) arg);
            default:
                return TipsViewKt.ignoreTipItem((TipDisplayItem) arg);
        }
    }
}
