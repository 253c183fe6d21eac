/*
 * Holds a ScrollState and an int mask. When invoked with a Composer and an int, it passes them to
 * one of seven instruction-view functions, one per package, picked by dispatchKind.
 */
package com.component.baccarat.presenter.home.fixed_view;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class InstructionScrollLambda implements Function2 {
    public final int dispatchKind;
    public final ScrollState scrollState;
    public final int changed;

    public InstructionScrollLambda(ScrollState scrollState, int changed, int dispatchKind) {
        this.dispatchKind = dispatchKind;
        this.scrollState = scrollState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.dispatchKind;
        // The casts run once, before the switch, so a wrong-typed or null argument throws before
        // any target is chosen, whatever dispatchKind is.
        Composer composer = (Composer)o;
        int intValue = (Integer)o1;
        switch(kind) {
        case 0:
            // The unqualified InstructionBottomSheetKt here is this package's class; case 5 calls
            // a method with the same name in the xocdia package.
            return InstructionBottomSheetKt.updateInstructionView(this.scrollState, this.changed, composer, intValue);
        case 1:
            return com.component.baucua.presenter.ui.home.components.setting.InstructionBottomSheetKt.instructionViewRestart(this.scrollState, this.changed, composer, intValue);
        case 2:
            return com.component.rongho.presenter.home.fixed_view.setting.InstructionBottomSheetKt.callInstructionView(this.scrollState, this.changed, composer, intValue);
        case 3:
            return com.component.sicbo.presenter.ui.home.bottomsheet.InstructionBottomSheetKt.invokeInstructionView(this.scrollState, this.changed, composer, intValue);
        case 4:
            return com.component.taixiujp.presenter.home.component.bottom_sheet.InstructionBottomSheetKt.recomposeInstructionView(this.scrollState, this.changed, composer, intValue);
        case 5:
            return com.component.xocdia.presenter.ui.home.fixed_view.setting.InstructionBottomSheetKt.updateInstructionView(this.scrollState, this.changed, composer, intValue);
        // Every value from 6 up, and every negative value, reaches the xocdiajp target.
        default:
            return com.component.xocdiajp.presenter.ui.home.fixed_view.setting.InstructionBottomSheetKt.recomposeInstructionView(this.scrollState, this.changed, composer, intValue);
        }
    }
}
