/*
 * Turns an item click, given as a boxed index, into a call to the input number type view's
 * onItemClick, passing along the captured list and both callbacks. The index must be a non-null
 * Integer, or the cast or unboxing throws before the handler runs.
 */
package com.component.lodemd5.presenter.ui.home.components;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Handles a click on an input number type item by its index.
public final class InputNumberTypeFunction implements Function1 {
    public final List numbers;
    public final Function1 first;
    public final Function1 second;

    public InputNumberTypeFunction(List numbers, Function1 first, Function1 second) {
        this.numbers = numbers;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object index) {
        return InputNumberTypeViewKt$InputNumberTypeView$6.onItemClick(numbers, ((Integer) index).intValue(), first, second);
    }
}
