/*
 * Wraps one captured Function0 as a no-argument function. On each invoke the variant picks which
 * ListWinnerViewKt helper receives it.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot;

public final class WinnerListSupplier implements kotlin.jvm.functions.Function0 {
    // Selects which callback wrapper this instance runs.
    public final int variant;
    public final kotlin.jvm.functions.Function0 $onClosePopup;

    public WinnerListSupplier(int variant, kotlin.jvm.functions.Function0 onClosePopup) {
        this.variant = variant;
        this.$onClosePopup = onClosePopup;
    }

    @Override
    public final Object invoke() {
        // Only 0 picks invokeCallback; every other value picks invokeClosePopup.
        switch (this.variant) {
            case 0:
                return ListWinnerViewKt$ListWinnersView$3.invokeCallback(this.$onClosePopup);
            default:
                return ListWinnerViewKt.invokeClosePopup(this.$onClosePopup);
        }
    }
}
