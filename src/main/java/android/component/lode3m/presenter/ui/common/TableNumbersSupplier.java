/*
 * Captures a Function1 and an index. When invoked without arguments, it calls one of four
 * selection functions, chosen by selector, and returns whatever that function returns.
 */
package android.component.lode3m.presenter.ui.common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TableNumbersSupplier implements Function0 {

    /**
     * 0 to 2 map to explicit selections; 3 and any other value use the two-number secondary one.
     */
    public final int selector;
    public final Function1 state;
    public final int index;

    /**
     * Parameter order is index, selector, state, unlike the field order.
     */
    public TableNumbersSupplier(int index, int selector, Function1 state) {
        this.selector = selector;
        this.state = state;
        this.index = index;
    }
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: return TableNumbersViewKt$TableNumbersView$2.selectFromTwoNumberPrimary(this.state, this.index);
            case 1: return TableNumbersViewKt$TableNumbersView$2.selectFromThreeNumberSecondary(this.state, this.index);
            case 2: return TableNumbersViewKt$TableNumbersView$2.selectFromThreeNumberPrimary(this.state, this.index);
            default: return TableNumbersViewKt$TableNumbersView$2.selectFromTwoNumberSecondary(this.state, this.index);
        }

    }
}
