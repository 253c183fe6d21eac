/*
 * No-argument callback that captures a coroutine scope, a sheet state and a dismiss callback. On
 * invoke it passes all three to one of two static functions chosen by kind and returns that
 * function's result.
 */
package com.component.ldst.presenter.ui.result.components;

import androidx.compose.material3.SheetState;

import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetSupplier implements kotlin.jvm.functions.Function0 {

    // Selects the branch taken in invoke.
    public final int kind;

    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public BottomSheetSupplier(CoroutineScope coroutineScope, SheetState sheetState, kotlin.jvm.functions.Function0 onDismiss, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        // Kind 0 goes to the ResultHelpBottomSheet helper and any other kind to the
        // SelectRoundBottomSheet helper. Both receive the sheet state, then the dismiss callback,
        // then the scope.
        switch (this.kind) {
            case 0:
                return ResultHelpBottomSheetKt$ResultHelpBottomSheet$2.launchHideSheet(this.sheetState, this.onDismiss, this.scope);
            default:
                return SelectRoundBottomSheetKt$SelectRoundBottomSheet$3.launchHideAndDismiss(this.sheetState, this.onDismiss, this.scope);
        }
    }
}
