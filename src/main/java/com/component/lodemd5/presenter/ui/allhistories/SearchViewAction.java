package com.component.lodemd5.presenter.ui.allhistories;

import androidx.compose.runtime.MutableState;

import functions.NodeFactory;
import functions.ValueCallback;

/**
 * Clear action for the search view. It passes the select callback, the query state and the dismiss
 * callback on in that order, which differs from the constructor's order.
 */
public final class SearchViewAction implements NodeFactory {

    public final ValueCallback onSelect;

    public final NodeFactory onDismiss;

    public final MutableState queryState;

    public SearchViewAction(ValueCallback valueCallback, NodeFactory nodeFactory, MutableState mutableState) {
        this.onSelect = valueCallback;
        this.onDismiss = nodeFactory;
        this.queryState = mutableState;
    }

    @Override
    public final Object invoke() {
        ValueCallback valueCallback = this.onSelect;
        NodeFactory nodeFactory = this.onDismiss;
        MutableState mutableState = this.queryState;
        return AllResultsScreenKt$SearchView$4$1$5.onClearClick(valueCallback, mutableState, nodeFactory);
    }
}
