/*
 * Captures a slot count, an active flag and a slot level. When invoked with a Composer and an
 * Integer, it passes all five values to one of four static functions chosen by caseIndex. The
 * three-argument constructor always selects the default branch, and the four-argument constructor
 * takes the index explicitly.
 */
package com.component.taixiujp.presenter.home.component;

import androidx.compose.runtime.Composer;

import com.component.xocdiajp.presenter.ui.home.component.XDJPSlotMachineKt;
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetSlotMachineKt;

import kotlin.jvm.functions.Function2;

// Shared lambda class; caseIndex selects which body runs.
public final class TXJPSlotMachineLambda implements Function2 {
    public final int caseIndex;
    public final boolean isActive;
    public final int slotCount;
    public final int slotLevel;

    /**
     * Sets caseIndex to 3, which the switch sends to updateReelColumn. Here slotCount is the first
     * parameter, but in the other constructor it is the second.
     */
    public TXJPSlotMachineLambda(int slotCount, boolean isActive, int slotLevel) {
        this.caseIndex = 3;
        this.slotCount = slotCount;
        this.isActive = isActive;
        this.slotLevel = slotLevel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) obj;
        // The casts throw ClassCastException for wrong argument types, and unboxing throws
        // NullPointerException if obj2 is null, before any target runs.
        int intValue = ((Integer) obj2).intValue();
        switch (caseIndex) {
            case 0:
                return TableViewEOKt.recomposeHistoryEvenOddItemView(slotCount, isActive, slotLevel, composer, intValue);
            case 1:
                return XDJPSlotMachineKt.reelSpinner(slotCount, isActive, slotLevel, composer, intValue);
            case 2:
                return XDJPWidgetSlotMachineKt.updateReelSpinner(slotCount, isActive, slotLevel, composer, intValue);
            // Taken for 3 and for any value outside 0 to 2.
            default:
                return XDJPWidgetSlotMachineKt.updateReelColumn(slotCount, isActive, slotLevel, composer, intValue);
        }
    }

    /**
     * Takes the index explicitly; 0 calls TableViewEOKt, 1 and 2 call the xocdiajp reel functions.
     */
    public TXJPSlotMachineLambda(boolean isActive, int slotCount, int slotLevel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.isActive = isActive;
        this.slotCount = slotCount;
        this.slotLevel = slotLevel;
    }
}
