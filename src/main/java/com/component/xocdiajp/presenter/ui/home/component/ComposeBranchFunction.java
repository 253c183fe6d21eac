/*
 * Captures a label, a visibility flag and stored changed flags. On invoke, it passes them with the
 * Composer and incoming Integer to XDJPJackpotComponentKt for index 0, or to
 * XDJPSlotMachineKt.reelColumn for any other index.
 */
package com.component.xocdiajp.presenter.ui.home.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Composable restart lambda over a label and a flag, dispatching by index.
public final class ComposeBranchFunction implements Function2 {
    public final int index;
    public final String label;
    public final boolean visible;
    /**
     * Passed to the helper ahead of the runtime argument, so both the stored flags and the
     * incoming int reach it.
     */
    public final int changedFlags;

    public ComposeBranchFunction(int changed, int index, String label, boolean visible) {
        this.index = index;
        this.label = label;
        this.visible = visible;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.index) {
            case 0:
                return XDJPJackpotComponentKt.invokeXDJPJackpotComponent(this.label, this.visible, changedFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return XDJPSlotMachineKt.reelColumn(this.label, this.visible, changedFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
