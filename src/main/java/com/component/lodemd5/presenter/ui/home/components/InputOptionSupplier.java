/*
 * Turns one of three option choices into an argument-free action by pairing the captured callback
 * with a selector, so each option can hold its own instance.
 */
package com.component.lodemd5.presenter.ui.home.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Selects one of the input options through the captured callback.
public final class InputOptionSupplier implements Function0 {
    public final Function1 source;
    /**
     * Selector 0 runs selectFirstOption, 1 runs selectSecondOption, and every other value runs
     * selectThirdOption. The same source callback receives each choice.
     */
    public final int selector;

    public InputOptionSupplier(Function1 source, int selector) {
        this.selector = selector;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (selector) {
            case 0:
                result = InputOptionViewKt.selectFirstOption(source);
                break;
            case 1:
                result = InputOptionViewKt.selectSecondOption(source);
                break;
            default:
                result = InputOptionViewKt.selectThirdOption(source);
                break;
        }
        return result;
    }
}
