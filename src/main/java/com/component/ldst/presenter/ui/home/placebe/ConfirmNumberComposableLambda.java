/*
 * Captures a text, a callback, a selected subcategory and a flags int, and passes them to one of
 * four composables when invoked with a Composer and an int. The targets are the keyboard-number
 * and result-view functions in the ldst packages and their counterparts in the lodemd5 packages.
 * All four share the same six-argument shape, so the fields need no casts.
 */
package com.component.ldst.presenter.ui.home.placebe;

import androidx.compose.runtime.Composer;

import com.component.ldst.presenter.ui.result.components.TaiXiuChanLeResultViewKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfirmNumberComposableLambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final String text;
    public final Function1 callback;
    public final int selectedSubCategory;
    public final int flagsOne;

    /**
     * kind is the last parameter here, although it is the first field.
     */
    public ConfirmNumberComposableLambda(String text, Function1 callback, int selectedSubCategory, int flagsOne, int kind) {
        this.kind = kind;
        this.text = text;
        this.callback = callback;
        this.selectedSubCategory = selectedSubCategory;
        this.flagsOne = flagsOne;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kinds 0 and 1 call the ldst functions and 2 calls the lodemd5 keyboard function. Every
        // other value, not just 3, falls through to the lodemd5 result view.
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) first;
                // second must be a non-null Integer, since it is unboxed before the call.
                final int intValue = (Integer) second;
                return ConfirmNumberBottomSheetContentKt.keyboardNumberRecompose(text, callback, selectedSubCategory, flagsOne, composer, intValue);
            }
            case 1: {
                final Composer composer = (Composer) first;
                final int intValue = (Integer) second;
                return TaiXiuChanLeResultViewKt.renderTaiXiuChanLeResult(text, callback, selectedSubCategory, flagsOne, composer, intValue);
            }
            case 2: {
                final Composer composer = (Composer) first;
                final int intValue = (Integer) second;
                return com.component.lodemd5.presenter.ui.home.placebe.ConfirmNumberBottomSheetContentKt.runKeyboardNumber(text, callback, selectedSubCategory, flagsOne, composer, intValue);
            }
            default: {
                final Composer composer = (Composer) first;
                final int intValue = (Integer) second;
                return com.component.lodemd5.presenter.ui.result.components.TaiXiuChanLeResultViewKt.updateTaiXiuChanLeResultView(text, callback, selectedSubCategory, flagsOne, composer, intValue);
            }
        }
    }
}
