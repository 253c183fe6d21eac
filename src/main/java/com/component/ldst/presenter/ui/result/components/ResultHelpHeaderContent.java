/*
 * Two-argument callback holding a ResultHelpType and one int of flags. invoke converts its
 * arguments to a Composer and an int of change bits, then passes all four to
 * ResultHelpBottomSheetKt's other-guide view or help content view, chosen by kind.
 */
package com.component.ldst.presenter.ui.result.components;

import androidx.compose.runtime.Composer;

public final class ResultHelpHeaderContent implements kotlin.jvm.functions.Function2 {

    // Selects the branch taken in invoke.
    public final int kind;

    public final ResultHelpType helpType;
    public final int flags;

    public ResultHelpHeaderContent(ResultHelpType resultHelpType, int flags, int kind) {
        this.kind = kind;
        this.helpType = resultHelpType;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Because the casts run before the switch, a wrong argument type fails in the same way for
        // either kind.
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changed).intValue();
        switch (kind) {
            case 0:
                return ResultHelpBottomSheetKt.invokeOtherGuideContentView(this.helpType, this.flags, composer, intValue);
            default:
                return ResultHelpBottomSheetKt.invokeResultHelpContentView(this.helpType, this.flags, composer, intValue);
        }
    }
}
