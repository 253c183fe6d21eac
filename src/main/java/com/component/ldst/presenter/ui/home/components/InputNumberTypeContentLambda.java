/*
 * Captures a list of numbers and two callbacks. On invoke it unboxes its argument as an Integer,
 * hands all four to toggleNumber in the InputNumberTypeView helper, and returns whatever that
 * returns.
 */
package com.component.ldst.presenter.ui.home.components;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class InputNumberTypeContentLambda implements Function1 {
    public final List numbers;
    public final Function1 firstCallback;
    public final Function1 secondCallback;

    public InputNumberTypeContentLambda(List numbers, Function1 firstCallback, Function1 secondCallback) {
        this.numbers = numbers;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The list passed on is the same reference stored at construction, so toggleNumber works
        // on the caller's list object rather than a copy.
        return InputNumberTypeViewKt$InputNumberTypeView$6.toggleNumber(this.numbers, ((Integer) obj).intValue(), this.firstCallback, this.secondCallback);
    }
}
