/*
 * Two-argument callback that captures a title, an item list, two callbacks and two int flag words.
 * On invoke it calls either SelectRoundBottomSheet or SelectRoundBottomSheetContent and then
 * returns Unit itself rather than a callee's result. The changed argument is never read.
 */
package com.component.ldst.presenter.ui.result.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;

public final class SelectRoundContent implements kotlin.jvm.functions.Function2 {

    // Selects the branch taken in invoke.
    public final int kind;

    public final String title;
    public final List items;
    public final kotlin.jvm.functions.Function1 content;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final int flagsOne;
    public final int flagsTwo;

    public SelectRoundContent(String title, List items, kotlin.jvm.functions.Function1 content, kotlin.jvm.functions.Function0 onSelect, int flagsOne, int flagsTwo, int kind) {
        this.kind = kind;
        this.title = title;
        this.items = items;
        this.content = content;
        this.onSelect = onSelect;
        this.flagsOne = flagsOne;
        this.flagsTwo = flagsTwo;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // The first flag word gets its lowest bit set and then goes through
                // updateChangedFlags before the call, while the second flag word is passed
                // unchanged; for example, flagsOne 6 becomes 7 before that update. The default
                // branch applies the same treatment.
                SelectRoundBottomSheetKt.SelectRoundBottomSheet(this.title, this.items, this.content, this.onSelect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flagsOne | 1), this.flagsTwo);
                return Unit.INSTANCE;
            default:
                SelectRoundBottomSheetKt.SelectRoundBottomSheetContent(this.title, this.items, this.content, this.onSelect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flagsOne | 1), this.flagsTwo);
                return Unit.INSTANCE;
        }
    }
}
