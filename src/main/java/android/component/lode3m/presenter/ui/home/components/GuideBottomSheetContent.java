/*
 * Captures a lottery detail, a no-argument callback and two integers. It replays them, with the
 * Composer and changed flags, into either the guide bottom sheet or the guide content recompose
 * function, chosen by the index.
 */
package android.component.lode3m.presenter.ui.home.components;

import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail;

import androidx.compose.runtime.Composer;

public final class GuideBottomSheetContent implements kotlin.jvm.functions.Function2 {
    public final LD3MLotteryDetail detail;
    public final kotlin.jvm.functions.Function0 callback;
    public final int firstArg;
    public final int secondArg;
    public final int index;

    public GuideBottomSheetContent(LD3MLotteryDetail lD3MLotteryDetail, kotlin.jvm.functions.Function0 onAction, int p3, int p4, int i) {
        this.index = i;
        this.detail = lD3MLotteryDetail;
        this.callback = onAction;
        this.firstArg = p3;
        this.secondArg = p4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (index) {
            case 0: return GuideBottomSheetKt.recomposeGuideBottomSheet(detail, callback, firstArg, secondArg, (Composer) obj, ((Integer) obj2).intValue());
            // Index 1 and every other value besides 0 recompose the guide content; obj2 must be a
            // non-null Integer or unboxing throws.
            default: return GuideBottomSheetKt.recomposeGuideContent(detail, callback, firstArg, secondArg, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
