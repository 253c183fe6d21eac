/*
 * Captures a Modifier, an int resource value, a String and two int flags. On invoke, it forwards
 * them with the Composer and int it receives to one of five targets chosen by variant: the mega645
 * or mega655 empty page, one of two summary history views, or the history item content. The
 * five-argument constructor fixes variant at 4, and the six-argument one takes it from the caller.
 * Every target takes modifier, iconRes, message in that order, although both constructors take
 * message before iconRes.
 */
package com.component.mega645.presenter.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.mega645.presenter.ui.history.component.HistoryItemContentKt;
import com.component.rongho.presenter.home.component.SummaryHistoryBeViewKt;

/** Restart lambda shared by several composables taking (Modifier, int, String); {@code variant} selects the target. */
public final class ContentBlockComposable implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Modifier modifier;
    public final int iconRes;
    public final String message;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentBlockComposable(Modifier modifier, String message, int iconRes, int changedFlags, int defaultFlags) {
        // 4 has no case label, so it reaches default and targets restartHistoryItemContent.
        variant = 4;
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.message = message;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Values 0 to 3 each select one target; every other value, including 4 and negatives, goes
        // to the history item content.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    // iconRes precedes message here, the reverse of the constructor order; a
                    // caller swapping them would not compile, since one is an int and the other a
                    // String.
                    return DSEmptyPageKt.RecomposeDSEmptyPage(modifier, iconRes, message, changedFlags, defaultFlags,
                            composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return com.component.mega655.presenter.ui.common.DSEmptyPageKt.RecomposeDSEmptyPage(modifier,
                            iconRes, message, changedFlags, defaultFlags, composer, intValue);
                }
            case 2:
                {
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    // Cases 2 and 3 call same-named functions from two different packages; only
                    // the rongho one is imported, so the taixiujp one is written out in full.
                    return SummaryHistoryBeViewKt.restartSummaryHistoryBeView(modifier, iconRes, message,
                            changedFlags, defaultFlags, composer, intValue);
                }
            case 3:
                {
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return com.component.taixiujp.presenter.home.component.SummaryHistoryBeViewKt
                            .restartSummaryHistoryBeView(modifier, iconRes, message, changedFlags, defaultFlags,
                                    composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return HistoryItemContentKt.restartHistoryItemContent(modifier, iconRes, message, changedFlags,
                            defaultFlags, composer, intValue);
                }
        }
    }

    /**
     * Same fields as the other constructor, plus an explicit variant, for callers that need a
     * target other than 4.
     */
    public ContentBlockComposable(Modifier modifier, String message, int iconRes, int changedFlags, int defaultFlags,
            int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.message = message;
        this.iconRes = iconRes;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
