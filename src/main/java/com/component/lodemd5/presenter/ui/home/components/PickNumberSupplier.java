/*
 * Binds one number and a callback into an argument-free action that either selects or deselects
 * that number, so each number can hold its own instance.
 */
package com.component.lodemd5.presenter.ui.home.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Selects or deselects the captured number.
public final class PickNumberSupplier implements Function0 {
    public final Function1 source;
    public final Integer number;
    /**
     * Selector 0 selects the number and any other value deselects it. The number is passed on
     * boxed and is not unboxed in this class.
     */
    public final int selector;

    public PickNumberSupplier(Integer number, Function1 source, int selector) {
        this.selector = selector;
        this.number = number;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (selector) {
            case 0:
                result = PickNumberViewKt.selectNumber(number, source);
                break;
            default:
                result = PickNumberViewKt.deselectNumber(number, source);
                break;
        }
        return result;
    }
}
