/*
 * A no-argument callback that captures a coroutine scope, a Material3 SheetState and a Function0.
 * On invoke it passes them, sheet state first and scope last, to launchHideSheet when kind is 0 or
 * to hideSheetAndDismiss for any other kind.
 */
package com.component.lodemd5.presenter.ui.result.components;

import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class SheetStateAction implements Function0 {
    public final int kind;

    public final CoroutineScope scope;

    public final SheetState sheetState;

    public final Function0 content;

    /**
     * The constructor takes scope first, but both targets take it last, so the order that matters
     * is the one used in invoke.
     */
    public SheetStateAction(CoroutineScope scope, SheetState sheetState, Function0 content, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.sheetState = sheetState;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        switch (i) {
            case 0:
                return ResultHelpBottomSheetKt$ResultHelpBottomSheet$2.launchHideSheet(this.sheetState, this.content, this.scope);
            default:
                return SelectRoundBottomSheetKt$SelectRoundBottomSheet$3.hideSheetAndDismiss(this.sheetState, this.content, this.scope);
        }
    }
}
