/*
 * Captures the arguments of a guide bottom sheet call: a flag, text, a LotteryDetail, an action
 * and two flag words. Each invoke casts its first argument to Composer, unboxes the second as an
 * Integer and forwards everything to GuideBottomSheetKt. Id 0 recomposes the sheet and any other
 * id recomposes its content.
 */
package com.component.ldst.presenter.ui.home.components;

import androidx.compose.runtime.Composer;

import com.component.ldst.presenter.ui.home.model.LotteryDetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GuideBottomSheetContentLambda implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final String text;
    public final LotteryDetail detail;
    public final Function0 action;
    // Selects which composable the call is forwarded to.
    public final int id;
    public final boolean flag;

    /**
     * Each field is final and set once here, so every invoke reuses the same captured values. Both
     * int flag words come before id and are all ints, so their order must match this signature.
     */
    public GuideBottomSheetContentLambda(boolean flag, String text, LotteryDetail detail, Function0 action, int changedFlags, int defaultFlags, int id) {
        this.id = id;
        this.flag = flag;
        this.text = text;
        this.detail = detail;
        this.action = action;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                return GuideBottomSheetKt.recomposeGuideBottomSheet(this.flag, this.text, this.detail, this.action, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            // Negative ids also land here, as does every id other than 0.
            default:
                return GuideBottomSheetKt.recomposeGuideBottomSheetContent(this.flag, this.text, this.detail, this.action, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
