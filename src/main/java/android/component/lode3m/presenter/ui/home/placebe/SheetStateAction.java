package android.component.lode3m.presenter.ui.home.placebe;

import androidx.compose.material3.SheetState;

/**
 * The type of subject depends on kind: SheetState for 0, kd.c_2 for 1, and kd.a_2 otherwise.
 */
public final class SheetStateAction implements kd.a_2 {
    public final Object subject;
    public final int kind;

    public SheetStateAction(Object obj, int i10) {
        this.kind = i10;
        this.subject = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return ConfirmNumberBottomSheetKt$ConfirmNumberBottomSheet$2$1.getSheetOffset((SheetState) subject);
            case 1: return ConfirmNumberBottomSheetKt.onNumberClear((kd.c_2) subject);
            default: return ConfirmNumberBottomSheetKt.onKeyboardSubmit((kd.a_2) subject);
        }
    }
}
