/*
 * Binds a bottom sheet's dismiss callback, sheet state, content and two flag ints so that a sheet
 * function can be re-run with just a Composer and an int. invoke() picks the target from variant
 * and passes the five stored fields unchanged, followed by the cast Composer and the unboxed int.
 */
package com.component.ldst.presenter.ui.common;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomSheetContent implements Function2 {
    // Selects which function invoke() forwards to.
    public final int variant;
    public final Function0 onDismiss;
    public final SheetState sheetState;
    public final Function3 content;
    public final int changedFlags;
    public final int defaultFlags;

    public BottomSheetContent(Function0 onDismiss, SheetState sheetState, Function3 content, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.onDismiss = onDismiss;
        this.sheetState = sheetState;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Variant 0 calls rebuildBaseBottomSheet in this package; any other value calls
        // invokeBaseBottomSheet in the lodemd5 package, with the same argument order.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return BaseBottomSheetKt.rebuildBaseBottomSheet(this.onDismiss, this.sheetState, this.content, this.changedFlags, this.defaultFlags, composer, intValue);
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return com.component.lodemd5.presenter.ui.common.BaseBottomSheetKt.invokeBaseBottomSheet(this.onDismiss, this.sheetState, this.content, this.changedFlags, this.defaultFlags, composer, intValue);
            }
        }
    }
}
