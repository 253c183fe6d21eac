/*
 * Captures a modifier, a title, a content callback and two int layout values. On invoke, it passes
 * them with the Composer and the unboxed Integer to a winner-title function. Index 0 calls the
 * taixiujp version in this package, and every other index calls the xocdiajp setting version with
 * identical arguments.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared lambda class; caseIndex selects which body runs.
public final class ListWinnerComposable implements Function2 {
    public final int caseIndex;
    public final Function0 content;
    public final Modifier modifier;
    public final int paddingValue;
    public final int spacing;
    public final String title;

    /**
     * content is never called here; it is only handed on to the target, and paddingValue and
     * spacing are passed through unchanged.
     */
    public ListWinnerComposable(Modifier modifier, String str, Function0 content, int paddingValue, int spacing, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.title = str;
        this.content = content;
        this.paddingValue = paddingValue;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches cast obj to Composer and unbox obj2. A wrong type or a null second
        // argument throws before any target runs.
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ListWinnerViewKt.invokeTitleWinner(this.modifier, this.title, this.content, this.paddingValue, this.spacing, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return com.component.xocdiajp.presenter.ui.home.fixed_view.setting.ListWinnerViewKt.titleWinnerUpdate(this.modifier, this.title, this.content, this.paddingValue, this.spacing, composer2, intValue2);
        }
    }
}
