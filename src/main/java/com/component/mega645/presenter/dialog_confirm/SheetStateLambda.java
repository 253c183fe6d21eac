package com.component.mega645.presenter.dialog_confirm;

import androidx.compose.material3.SheetState;

public final class SheetStateLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Typed Object because it holds a kotlin.jvm.functions.Function1 for variant 0 and a SheetState for any other value.
     * The wrong type throws on cast.
     */
    public final Object LocalSheetState;
    public final int variant;

    public SheetStateLambda(Object obj, int i) {
        this.variant = i;
        this.LocalSheetState = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ConfirmNumberBottomSheetKt$ConfirmNumberBottomSheet$10$1$2.sendAction((kotlin.jvm.functions.Function1) this.LocalSheetState);
            default:
                return ConfirmNumberBottomSheetKt$ConfirmNumberBottomSheet$4$1.sheetOffset((SheetState) this.LocalSheetState);
        }
    }
}
