/*
 * Holds the seven arguments of a guide sheet call so that the call can be repeated later with a
 * fresh Composer and change flags. invoke casts those two values and hands everything to one of
 * two GuideBottomSheetKt functions, chosen by mode. The fields are final and set once in the
 * constructor, so each repeat uses the same values.
 */
package com.component.lodemd5.presenter.ui.home.components;

import androidx.compose.runtime.Composer;

import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes the guide bottom sheet with its captured arguments.
public final class GuideSheetComposable implements Function2 {
    public final boolean expanded;
    public final String title;
    public final LDMD5LotteryDetail detail;
    public final Function0 content;
    public final int rowIndex;
    public final int columnIndex;
    /**
     * mode 0 selects restartGuideBottomSheet. Every other value, negatives included, falls to the
     * default branch and runs restartGuideSheetContent.
     */
    public final int mode;

    public GuideSheetComposable(boolean expanded, String title, LDMD5LotteryDetail detail, Function0 content, int rowIndex, int columnIndex, int mode) {
        this.mode = mode;
        this.expanded = expanded;
        this.title = title;
        this.detail = detail;
        this.content = content;
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;
        Composer composer;
        int changedFlags;
        switch (mode) {
            case 0:
                composer = (Composer) composerArg;
                // changedArg must be a non-null Integer. A null throws NullPointerException on
                // unboxing, and any other type throws ClassCastException.
                changedFlags = ((Integer) changedArg).intValue();
                result = GuideBottomSheetKt.restartGuideBottomSheet(expanded, title, detail, content, rowIndex, columnIndex, composer, changedFlags);
                break;
            default:
                composer = (Composer) composerArg;
                changedFlags = ((Integer) changedArg).intValue();
                result = GuideBottomSheetKt.restartGuideSheetContent(expanded, title, detail, content, rowIndex, columnIndex, composer, changedFlags);
                break;
        }
        return result;
    }
}
