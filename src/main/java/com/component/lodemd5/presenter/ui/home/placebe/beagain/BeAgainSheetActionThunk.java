/*
 * Zero-argument action for the be-again bottom sheet that captures a coroutine scope, the sheet
 * state and a follow-up action. Kind 0 calls closeSheet and any other kind calls
 * closeSheetAndContinue.
 */
package com.component.lodemd5.presenter.ui.home.placebe.beagain;

import androidx.compose.material3.SheetState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

public final class BeAgainSheetActionThunk implements Function0 {

    public final int kind;

    public final CoroutineScope scope;

    public final SheetState sheetState;

    /**
     * Forwarded together with the sheet state and scope; the target method decides whether and
     * when it runs.
     */
    public final Function0 action;

    public BeAgainSheetActionThunk(CoroutineScope scope, SheetState sheetState, Function0 action, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.sheetState = sheetState;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BeAgainBottomSheetKt$BeAgainBottomSheet$5.closeSheet(this.sheetState, this.action, this.scope);
            default:
                return BeAgainBottomSheetKt$BeAgainBottomSheet$5.closeSheetAndContinue(this.sheetState, this.action, this.scope);
        }
    }
}
