/*
 * Wraps one captured object and a selector so that four no-argument callbacks share one class.
 * Each callback hands that object to a static function.
 */
package com.component.common.ui.bottomdetails;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BottomDetailsThunk implements Function0 {
    // Chooses which lambda body invoke() runs.
    public final int selector;
    /**
     * A Function1 for selectors 0 to 2 and a MutableState otherwise.
     */
    public final Object target;

    public BottomDetailsThunk(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 and 1 call the nested content class, 2 calls the content file class, and 3
        // or any other value calls hideConfirmTip$lambda$2. A target of the wrong type throws
        // ClassCastException.
        switch (this.selector) {
            case 0:
                return LivestreamBottomDetailsViewContentKt$LivestreamBottomDetailsViewContent$10$1$4$2.onEmojiSheetClosed$lambda$12((Function1) this.target);
            case 1:
                return LivestreamBottomDetailsViewContentKt$LivestreamBottomDetailsViewContent$10$1$4$2.onTipSheetClosed$lambda$14((Function1) this.target);
            case 2:
                return LivestreamBottomDetailsViewContentKt.onSheetDismissed$lambda$17((Function1) this.target);
            default:
                return TipsViewKt$TipsView$4.hideConfirmTip$lambda$2((MutableState) this.target);
        }
    }
}
