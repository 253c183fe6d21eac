/*
 * No-argument click callback that carries an expanded flag, a selection callback, a sheet type and
 * a visibility state. It passes all four to a LivestreamBottomDetailsViewContentKt function.
 */
package com.component.common.ui.bottomdetails;

import androidx.compose.runtime.MutableState;

import com.component.common.ui.bottomdetails.model.BottomSheetType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BottomSheetAction implements Function0 {
    // Chooses which lambda body invoke() runs.
    public final int selector;
    public final boolean expanded;
    public final Function1 onSelect;
    public final BottomSheetType sheetType;
    public final MutableState visibleState;

    public BottomSheetAction(boolean expanded, Function1 onSelect, BottomSheetType sheetType, MutableState visibleState, int selector) {
        this.selector = selector;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.sheetType = sheetType;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // Both branches receive the same four values in the same order. Selector 0 calls
        // onEmojiClicked$lambda$16 and any other value calls onTipClicked$lambda$15, so only the
        // selector separates the emoji action from the tip action.
        switch (this.selector) {
            case 0:
                return LivestreamBottomDetailsViewContentKt.onEmojiClicked$lambda$16(this.expanded, this.onSelect, this.sheetType, this.visibleState);
            default:
                return LivestreamBottomDetailsViewContentKt.onTipClicked$lambda$15(this.expanded, this.onSelect, this.sheetType, this.visibleState);
        }
    }
}
