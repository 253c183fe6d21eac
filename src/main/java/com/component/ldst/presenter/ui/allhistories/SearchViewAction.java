/*
 * Captures a text callback, a zero-argument callback and a MutableState so that the clear-search
 * call can be passed around as a Function0. invoke hands all three to
 * AllResultsScreenKt$SearchView$4$1$5.clearSearch.
 */
package com.component.ldst.presenter.ui.allhistories;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchViewAction implements Function0 {
    public final Function1 valueCallback;
    public final Function0 functionZero;
    public final MutableState mutableState;

    public SearchViewAction(Function1 valueCallback, Function0 functionZero, MutableState mutableState) {
        this.valueCallback = valueCallback;
        this.functionZero = functionZero;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke() {
        // The argument order here differs from the field order: the MutableState goes second and
        // the zero-argument callback goes last.
        return AllResultsScreenKt$SearchView$4$1$5.clearSearch(this.valueCallback, this.mutableState, this.functionZero);
    }
}
