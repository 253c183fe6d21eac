/*
 * Supplies a zero-argument callback over seven static targets in the jackpot history, navigation
 * and winner-list code, chosen by caseIndex. Index 4 is the value HistoryJackpot uses as the
 * initializer for its lazy serializer.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot;

import kotlin.jvm.functions.Function0;

// Shared lambda class; caseIndex selects which body runs.
public final class JackpotComposableSupplier implements Function0 {
    public final int caseIndex;

    public JackpotComposableSupplier(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return ComposableSingletons$BeHistoryJackpotViewKt$4.noOpAction();
            case 1:
                return ComposableSingletons$BeHistoryJackpotViewKt$4.noOpCallback();
            case 2:
                return BeHistoryJackpotBottomSheetKt.provideUnit();
            case 3:
                return BeHistoryJackpotViewKt.unitResult();
            // Each invoke builds a new serializer, and HistoryJackpot's lazy delegate keeps the
            // first one it receives.
            case 4:
                return HistoryJackpot.createSerializer();
            case 5:
                return HistoryNavigationKt.emptyAction();
            // Covers 6 and every index outside 0 to 5.
            default:
                return ListWinnerViewKt.titleWinnerNoOp();
        }
    }
}
