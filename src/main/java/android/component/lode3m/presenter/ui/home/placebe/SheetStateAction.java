/*
 * Wraps one of three confirm-number bottom-sheet actions as a Function0 that passes its single
 * captured subject to the target chosen by kind.
 */
package android.component.lode3m.presenter.ui.home.placebe;

import androidx.compose.material3.SheetState;

/**
 * The type of subject depends on kind: SheetState for 0, kotlin.jvm.functions.Function1 for 1, and kotlin.jvm.functions.Function0 otherwise.
 */
public final class SheetStateAction implements kotlin.jvm.functions.Function0 {
    public final Object subject;
    public final int kind;

    /**
     * Nothing checks the subject against kind here, so a mismatch shows up as a ClassCastException
     * only when invoke runs.
     */
    public SheetStateAction(Object obj, int i10) {
        this.kind = i10;
        this.subject = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return ConfirmNumberBottomSheetKt$ConfirmNumberBottomSheet$2$1.getSheetOffset((SheetState) subject);
            case 1: return ConfirmNumberBottomSheetKt.onNumberClear((kotlin.jvm.functions.Function1) subject);
            default: return ConfirmNumberBottomSheetKt.onKeyboardSubmit((kotlin.jvm.functions.Function0) subject);
        }
    }
}
