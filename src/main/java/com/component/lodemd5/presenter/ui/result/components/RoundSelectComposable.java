/*
 * A two-argument Compose callback that captures a Round, a List, a Function1, a Function0 and two
 * ints. On invoke it passes all six, with the Composer and the unboxed Integer, to the
 * round-select sheet content when kind is 0, or to the sheet itself for any other kind.
 */
package com.component.lodemd5.presenter.ui.result.components;

import androidx.compose.runtime.Composer;

import com.component.lodemd5.data.model.Round;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RoundSelectComposable implements Function2 {
    public final int kind;

    public final Round round;

    public final List list;

    public final Function1 action;

    public final Function0 content;

    /**
     * firstInt and secondInt are not read here; they are handed to the target in the same
     * positions they were given.
     */
    public final int firstInt;

    public final int secondInt;

    public RoundSelectComposable(Round round, List list, Function1 action, Function0 content, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.round = round;
        this.list = list;
        this.action = action;
        this.content = content;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        int i = kind;
        // No captured field is checked for null, so the target receives each one exactly as it was
        // captured.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return SelectRoundBottomSheetKt.updateSelectRoundBottomSheetContent(this.round, this.list, this.action, this.content, this.firstInt, this.secondInt, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return SelectRoundBottomSheetKt.updateSelectRoundBottomSheet(this.round, this.list, this.action, this.content, this.firstInt, this.secondInt, composer2, intValue2);
        }
    }
}
