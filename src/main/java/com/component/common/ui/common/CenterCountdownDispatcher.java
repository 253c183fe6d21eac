/*
 * Defers one of four CenterCountdownAndViewerViewKt functions, chosen by mode. Each receives the
 * stored RoundState and index together with the Composer and the unboxed int passed to invoke.
 */
package com.component.common.ui.common;

import androidx.compose.runtime.Composer;

import com.component.common.data.model.RoundState;

import kotlin.jvm.functions.Function2;

public final class CenterCountdownDispatcher implements Function2 {
    public final int mode;
    public final RoundState roundState;
    public final int index;

    public CenterCountdownDispatcher(RoundState roundState, int index, int mode) {
        this.mode = mode;
        this.roundState = roundState;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Modes 0, 1 and 2 map to the B, A and C functions, in that order. Every other value,
        // including negatives, falls through to D.
        switch (mode) {
            case 0:
                return CenterCountdownAndViewerViewKt.recomposeRoundStateB(roundState, index, composer, intValue);
            case 1:
                return CenterCountdownAndViewerViewKt.recomposeRoundStateA(roundState, index, composer, intValue);
            case 2:
                return CenterCountdownAndViewerViewKt.recomposeRoundStateC(roundState, index, composer, intValue);
            default:
                return CenterCountdownAndViewerViewKt.recomposeRoundStateD(roundState, index, composer, intValue);
        }
    }
}
