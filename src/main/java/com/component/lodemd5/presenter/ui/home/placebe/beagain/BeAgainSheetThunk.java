/*
 * Zero-argument action over one captured object whose type depends on kind: 0 reads a SheetState,
 * 1 triggers a view model action, and any other kind reads a LazyListState.
 */
package com.component.lodemd5.presenter.ui.home.placebe.beagain;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;

public final class BeAgainSheetThunk implements Function0 {

    public final int kind;

    /**
     * Typed Object so one class serves all three kinds; if it does not match kind, invoke throws
     * ClassCastException.
     */
    public final Object target;

    public BeAgainSheetThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BeAgainBottomSheetKt$BeAgainBottomSheet$3$1.readSheetState((SheetState) this.target);
            case 1:
                return BeAgainBottomSheetKt$BeAgainBottomSheet$5.onViewModelAction((BeAgainViewModel) this.target);
            default:
                return BeAgainViewKt$BeAgainView$4$1.readListState((LazyListState) this.target);
        }
    }
}
