/*
 * Zero-argument function that maps kinds 0 to 10 to fixed no-argument helpers across the history,
 * jackpot, navigation and instruction sheets. Any other kind returns the winners list's empty
 * result.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.setting;

import kotlin.jvm.functions.Function0;

public final class SingletonsDispatchFunction implements Function0 {
    public final int kind;

    public SingletonsDispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // HistoryJackpot builds its lazy serializer with kind 8, so renumbering these cases would
        // change what that delegate returns.
        switch (kind) {
            case 0:
                return ComposableSingletons$BeHistoryBottomSheetKt$4.emptyCallbackFirst();
            case 1:
                return ComposableSingletons$BeHistoryBottomSheetKt$4.emptyCallbackSecond();
            case 2:
                return ComposableSingletons$BeHistoryJackpotViewKt$4.jackpotEmptyCallbackFirst();
            case 3:
                return ComposableSingletons$BeHistoryJackpotViewKt$4.jackpotEmptyCallbackSecond();
            case 4:
                return BeHistoryBottomSheetKt.beHistoryViewEmptyAction();
            case 5:
                return BeHistoryBottomSheetKt.beHistoryBottomSheetDismissAction();
            case 6:
                return BeHistoryJackpotBottomSheetKt.defaultDismissResult();
            case 7:
                return BeHistoryJackpotViewKt.ignoreUnit();
            case 8:
                return HistoryJackpot.createSerializer();
            case 9:
                return HistoryNavigationKt.emptyNavigationAction();
            case 10:
                return InstructionBottomSheetKt.instructionBottomSheetPreviewNoOp();
            // Kind 11 and any out-of-range value, such as -1, land here.
            default:
                return ListWinnerViewKt.emptyResult();
        }
    }
}
