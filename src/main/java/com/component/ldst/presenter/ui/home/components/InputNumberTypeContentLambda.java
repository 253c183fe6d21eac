package com.component.ldst.presenter.ui.home.components;

import java.util.List;

import kd.c_2;

public final class InputNumberTypeContentLambda implements c_2 {
    public final List numbers;
    public final c_2 firstCallback;
    public final c_2 secondCallback;

    public InputNumberTypeContentLambda(List numbers, c_2 firstCallback, c_2 secondCallback) {
        this.numbers = numbers;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxes the argument as an Integer, so null throws. It then passes the list, the number
        // and both callbacks in that order to toggleNumber.
        return InputNumberTypeViewKt$InputNumberTypeView$6.toggleNumber(this.numbers, ((Integer) obj).intValue(), this.firstCallback, this.secondCallback);
    }
}
