/*
 * Captures a Modifier, a dismiss callback and two int masks. When invoked with a Composer and an
 * int, it forwards them to the instruction bottom-sheet function of one of seven packages, chosen
 * by dispatchKind. The receiving function gets the captured values unchanged plus the Composer and
 * the int; nothing is computed or stored here.
 */
package com.component.baccarat.presenter.home.fixed_view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class InstructionSheetLambda implements Function2 {
    public final int dispatchKind;
    public final Modifier modifier;
    public final Function0 onDismiss;
    public final int changed;
    public final int defaults;

    /**
     * The ints come first and dispatchKind third, unlike the field order, so constructor calls
     * must follow this signature rather than the field list.
     */
    public InstructionSheetLambda(int changed, int defaults, int dispatchKind, Modifier modifier, Function0 onDismiss) {
        this.dispatchKind = dispatchKind;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each case repeats the casts. o must be a Composer and o1 a non-null Integer, or the cast
        // or unboxing throws before the target runs.
        switch(this.dispatchKind) {
        case 0: {
            Composer composer = (Composer)o;
            int intValue = (Integer)o1;
            // Case 0 calls this package's unqualified InstructionBottomSheetKt; cases 1 to 5 and
            // the default use fully qualified classes with the same name.
            return InstructionBottomSheetKt.updateInstructionBottomSheet(this.modifier, this.onDismiss, this.changed, this.defaults, composer, intValue);
        }
        case 1: {
            Composer composer = (Composer)o;
            int intValue = (Integer)o1;
            return com.component.baucua.presenter.ui.home.components.setting.InstructionBottomSheetKt.instructionBottomSheetRestart(this.modifier, this.onDismiss, this.changed, this.defaults, composer, intValue);
        }
        case 2: {
            Composer composer = (Composer)o;
            int intValue = (Integer)o1;
            return com.component.rongho.presenter.home.fixed_view.setting.InstructionBottomSheetKt.callInstructionBottomSheet(this.modifier, this.onDismiss, this.changed, this.defaults, composer, intValue);
        }
        case 3: {
            Composer composer = (Composer)o;
            int intValue = (Integer)o1;
            return com.component.sicbo.presenter.ui.home.bottomsheet.InstructionBottomSheetKt.invokeInstructionBottomSheet(this.modifier, this.onDismiss, this.changed, this.defaults, composer, intValue);
        }
        case 4: {
            Composer composer = (Composer)o;
            int intValue = (Integer)o1;
            return com.component.taixiujp.presenter.home.component.bottom_sheet.InstructionBottomSheetKt.recomposeInstructionBottomSheet(this.modifier, this.onDismiss, this.changed, this.defaults, composer, intValue);
        }
        case 5: {
            Composer composer = (Composer)o;
            int intValue = (Integer)o1;
            return com.component.xocdia.presenter.ui.home.fixed_view.setting.InstructionBottomSheetKt.updateInstructionBottomSheet(this.modifier, this.onDismiss, this.changed, this.defaults, composer, intValue);
        }
        // Every dispatchKind outside 0 to 5 lands here, in the xocdiajp package.
        default: {
            Composer composer = (Composer)o;
            int intValue = (Integer)o1;
            return com.component.xocdiajp.presenter.ui.home.fixed_view.setting.InstructionBottomSheetKt.recomposeInstructionBottomSheet(this.modifier, this.onDismiss, this.changed, this.defaults, composer, intValue);
        }
        }
    }
}
