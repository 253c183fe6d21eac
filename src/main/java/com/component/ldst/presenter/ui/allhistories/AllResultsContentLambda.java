/*
 * Keeps the arguments of a search-view composable call so that Compose can run it again later as a
 * two-argument function that takes a Composer and an Integer. invoke passes every stored value
 * unchanged, plus the two call arguments, to one of two recomposeSearchView functions, and variant
 * picks which one.
 */
package com.component.ldst.presenter.ui.allhistories;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AllResultsContentLambda implements Function2 {
    // Selects which screen's composable is restarted.
    public final int variant;
    public final Modifier modifier;
    public final FocusManager focusManager;
    public final String str;
    public final Function1 valueCallback;
    public final Function0 functionZero;
    public final int i;
    public final int i2;

    public AllResultsContentLambda(Modifier modifier, FocusManager focusManager, String str, Function1 valueCallback, Function0 functionZero, int i, int i2, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.focusManager = focusManager;
        this.str = str;
        this.valueCallback = valueCallback;
        this.functionZero = functionZero;
        this.i = i;
        this.i2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 calls this package's AllResultsScreenKt. Every other value, not only 1, falls
        // to the default branch and calls the lodemd5 package's AllResultsScreenKt with the same
        // arguments.
        switch (this.variant) {
            case 0:
                // The casts expect obj to be a Composer and obj2 an Integer. Any other type throws
                // ClassCastException, and a null obj2 throws NullPointerException when it is
                // unboxed.
                return AllResultsScreenKt.recomposeSearchView(this.modifier, this.focusManager, this.str, this.valueCallback, this.functionZero, this.i, this.i2, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return com.component.lodemd5.presenter.ui.allhistories.AllResultsScreenKt.recomposeSearchView(this.modifier, this.focusManager, this.str, this.valueCallback, this.functionZero, this.i, this.i2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
