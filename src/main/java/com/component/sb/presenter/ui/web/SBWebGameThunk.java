/*
 * Wraps one target so a no-argument callback can run one of six click or dismiss handlers, or
 * update the system bars. An integer selector picks which one runs.
 */
package com.component.sb.presenter.ui.web;

import com.google.accompanist.systemuicontroller.SystemUiController;

import kotlin.jvm.functions.Function0;

public final class SBWebGameThunk implements Function0 {
    public final int selector;
    /**
     * Must be a Function0 for selectors 0 to 5 and a SystemUiController for any other value;
     * otherwise the cast in invoke throws ClassCastException.
     */
    public final Object target;

    public SBWebGameThunk(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    // Dispatches to the lambda body chosen by the selector.
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return SBWebGameScreenKt.onCloseClick((Function0) this.target);
            case 1:
                return SBWebGameScreenKt.onBackClick((Function0) this.target);
            case 2:
                return SBWebGameScreenKt.onDismissRequest((Function0) this.target);
            case 3:
                return SBWebGameScreenKt.onConfirmClick((Function0) this.target);
            case 4:
                return SBWebGameScreenKt.onExitClick((Function0) this.target);
            case 5:
                return SBWebGameScreenKt.onReloadClick((Function0) this.target);
            // Any selector outside 0 to 5, for example 6, lands here.
            default:
                return SBWebGameActivity$onCreate$1.updateSystemBars((SystemUiController) this.target);
        }
    }
}
