/*
 * Routes a single value to one of five handlers, chosen by the selector: four from the quick
 * select view and one from the number table view.
 */
package com.component.lodemd5.presenter.ui.home.components;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Forwards a quick-select value to the handler chosen by selector.
public final class QuickSelectFunction implements Function1 {
    /**
     * Selectors 0, 2 and 3 expect an Integer and 1 expects a List. Any other value goes to
     * SelectNumbersTableViewKt.onNumberClick with an Integer, so 4 and -1 behave alike. Each
     * branch returns directly.
     */
    public final int selector;

    public QuickSelectFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 0:
                return QuickSelectNumberViewKt.onNumberClick((Integer) value);
            case 1:
                return QuickSelectNumberViewKt.onNumbersChange((List) value);
            case 2:
                return QuickSelectNumberViewKt.onNumberRemove((Integer) value);
            case 3:
                return QuickSelectNumberViewKt.onNumberChange((Integer) value);
            default:
                return SelectNumbersTableViewKt.onNumberClick((Integer) value);
        }
    }
}
