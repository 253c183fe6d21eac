/*
 * A no-argument callback that holds a selection callback, a dismiss callback and a MutableState,
 * and on invoke hands all three to AllResultsScreenKt$SearchView$4$1$5.onClearClick.
 */
package com.component.lodemd5.presenter.ui.allhistories;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchViewAction implements Function0 {

    public final Function1 onSelect;

    public final Function0 onDismiss;

    public final MutableState queryState;

    public SearchViewAction(Function1 valueCallback, Function0 nodeFactory, MutableState mutableState) {
        this.onSelect = valueCallback;
        this.onDismiss = nodeFactory;
        this.queryState = mutableState;
    }

    @Override
    public final Object invoke() {
        Function1 valueCallback = this.onSelect;
        Function0 nodeFactory = this.onDismiss;
        MutableState mutableState = this.queryState;
        // The argument order differs from the field order: onSelect comes first, then the state,
        // then onDismiss. Because the state and the dismiss callback have different types, they
        // cannot be swapped here.
        return AllResultsScreenKt$SearchView$4$1$5.onClearClick(valueCallback, mutableState, nodeFactory);
    }
}
