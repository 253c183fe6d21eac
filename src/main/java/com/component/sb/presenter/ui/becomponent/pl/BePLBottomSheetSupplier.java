package com.component.sb.presenter.ui.becomponent.pl;

import androidx.compose.material3.SheetState;

import com.component.sb.presenter.ui.play.PLViewModel;

/**
 * The required type of target depends on classId: SheetState for 0, BePLViewModel for 1,
 * PLViewModel for 2, and kotlin.jvm.functions.Function1 otherwise. A mismatch throws on invoke.
 */
public final class BePLBottomSheetSupplier implements kotlin.jvm.functions.Function0 {
    // Selects which call invoke() makes.
    public final int classId;
    public final Object target;

    public BePLBottomSheetSupplier(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return BePLComponentKt$BePLBottomSheet$5$1.onSheetAction((SheetState) this.target);
            case 1:
                return BePLComponentKt$BePLBottomSheet$6$1.onViewModelAction((BePLViewModel) this.target);
            case 2:
                return BePLComponentKt$BePLBottomSheet$6$1.onPlayAction((PLViewModel) this.target);
            default:
                return BePLComponentKt$BePLComponent$7.onCallbackAction((kotlin.jvm.functions.Function1) this.target);
        }
    }
}
