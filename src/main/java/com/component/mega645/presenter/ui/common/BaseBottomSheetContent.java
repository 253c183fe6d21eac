/*
 * Captures every argument of a base bottom sheet call, including its two actions, the sheet state
 * and two content slots, so Compose can restart that call later. invoke casts its first argument
 * to Composer and unboxes the second as the live flags. It then forwards everything to one of two
 * packages' restartBaseBottomSheet functions, chosen by selector.
 */
package com.component.mega645.presenter.ui.common;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

public final class BaseBottomSheetContent implements kotlin.jvm.functions.Function2 {
    // Selects which lambda body this instance runs
    public final int selector;
    public final kotlin.jvm.functions.Function0 action;
    public final SheetState sheetState;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 otherAction;
    /**
     * The two Function3 slots are only stored and passed on; nothing in this class calls them.
     */
    public final kotlin.jvm.functions.Function3 topContent;
    public final kotlin.jvm.functions.Function3 content;
    public final int changed;
    public final int defaults;

    public BaseBottomSheetContent(kotlin.jvm.functions.Function0 action, SheetState sheetState, boolean enabled, kotlin.jvm.functions.Function0 otherAction, kotlin.jvm.functions.Function3 topContent, kotlin.jvm.functions.Function3 content, int changed, int defaults, int selector) {
        this.selector = selector;
        this.action = action;
        this.sheetState = sheetState;
        this.enabled = enabled;
        this.otherAction = otherAction;
        this.topContent = topContent;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Selector 0 goes to this package's bottom sheet and any other value to the mega655 one,
        // with the arguments in the same order.
        switch (this.selector) {
            case 0:
                return BaseBottomSheetKt.restartBaseBottomSheet(this.action, this.sheetState, this.enabled, this.otherAction, this.topContent, this.content, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                return com.component.mega655.presenter.ui.common.BaseBottomSheetKt.restartBaseBottomSheet(this.action, this.sheetState, this.enabled, this.otherAction, this.topContent, this.content, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
