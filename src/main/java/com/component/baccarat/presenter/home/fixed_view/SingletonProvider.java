/*
 * A no-argument callback that calls one of seven static functions picked by dispatchKind and
 * returns its result. Values 0 and 1 go to the ComposableSingletons preview functions, 2 and 3 to
 * BCRBeViewKt, and 4 and 5 to BeHistoryBottomSheetKt. Any other value goes to
 * onInstructionDismiss.
 */
package com.component.baccarat.presenter.home.fixed_view;

import kotlin.jvm.functions.Function0;

public final class SingletonProvider implements Function0 {
    public final int dispatchKind;

    public SingletonProvider(int dispatchKind) {
        this.dispatchKind = dispatchKind;
    }

    @Override
    public final Object invoke() {
        switch(this.dispatchKind) {
        case 0:
            return ComposableSingletons$BeHistoryBottomSheetKt$2.onDismissPreview();
        case 1:
            return ComposableSingletons$BeHistoryBottomSheetKt$2.onClosePreview();
        case 2:
            return BCRBeViewKt.onBeViewOpen();
        case 3:
            return BCRBeViewKt.onBeViewClose();
        case 4:
            return BeHistoryBottomSheetKt.onHistoryDismiss();
        case 5:
            return BeHistoryBottomSheetKt.onHistoryClose();
        default:
            return InstructionBottomSheetKt.onInstructionDismiss();
        }
    }
}
