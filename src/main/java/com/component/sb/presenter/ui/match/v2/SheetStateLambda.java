/*
 * Adapts two no-argument callbacks for the more-options sheet: reading the offset of a sheet
 * state, and invoking a captured dismiss callback.
 */
package com.component.sb.presenter.ui.match.v2;

import androidx.compose.material3.SheetState;

// Zero-argument lambdas over a sheet state or a dismiss callback; kind selects the body.
public final class SheetStateLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Despite its name, this holds a Function0 rather than a SheetState for any kind other than 0.
     */
    public final Object sheetState;
    public final int kind;

    public SheetStateLambda(Object sheetState, int kind) {
        this.sheetState = sheetState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MoreOptionsBottomSheetKt$MoreOptionsBottomSheet$2$1.readOffset((SheetState) sheetState);
            default:
                return MoreOptionsBottomSheetKt.invokeDismissCallback((kotlin.jvm.functions.Function0) sheetState);
        }
    }
}
