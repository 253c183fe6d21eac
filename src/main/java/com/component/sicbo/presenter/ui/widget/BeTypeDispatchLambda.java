/*
 * Adapts a BeType callback into a one-argument function. The constructor stores a callback and a
 * selector. Each invoke casts its argument to BeType and passes it, with the callback, to one of
 * four static functions in SBWidgetListBeViewKt.
 */
package com.component.sicbo.presenter.ui.widget;

import com.component.sicbo.data.model.BeType;

public final class BeTypeDispatchLambda implements functions.ValueCallback {
    public final functions.ValueCallback callback;
    // Chooses which lambda body runs.
    public final int selector;

    @Override
    public final Object invoke(Object obj) {
        // Selectors 0, 1 and 2 each have their own branch. Any other value, including a negative
        // one, falls through to onBeTypeClick.
        switch (this.selector) {
            case 0:
                return SBWidgetListBeViewKt.notifyBeTypeChosen(this.callback, (BeType) obj);
            case 1:
                return SBWidgetListBeViewKt.notifyBeTypeSelected(this.callback, (BeType) obj);
            case 2:
                return SBWidgetListBeViewKt.notifyBeTypeClick(this.callback, (BeType) obj);
            default:
                return SBWidgetListBeViewKt.onBeTypeClick(this.callback, (BeType) obj);
        }
    }

    public BeTypeDispatchLambda(functions.ValueCallback valueCallback, int selector) {
        this.selector = selector;
        this.callback = valueCallback;
    }
}
