/*
 * Holds a number and a one-argument callback. When run with no arguments, it passes both to one of
 * four static select helpers, chosen by the mode fixed at construction.
 */
package com.component.ldst.presenter.ui.common;

public final class SwitchAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 callback;
    public final int number;

    public SwitchAction(int number, int mode, kotlin.jvm.functions.Function1 valueCallback) {
        this.mode = mode;
        this.callback = valueCallback;
        this.number = number;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Modes 0 and 1 go to the first helper class and mode 2 to the second. Any other mode,
        // including negatives, falls to the default branch, so mode 3 and mode 7 behave alike.
        switch (this.mode) {
            case 0:
                return TableNumbersViewKt$TableNumbersView$2$1$1$1$1$1.invokeSelectSecond(this.callback, this.number);
            case 1:
                return TableNumbersViewKt$TableNumbersView$2$1$1$1$1$1.invokeSelectFirst(this.callback, this.number);
            case 2:
                return TableNumbersViewKt$TableNumbersView$2$2$1$1$1$1.invokeSelectSecond(this.callback, this.number);
            default:
                return TableNumbersViewKt$TableNumbersView$2$2$1$1$1$1.invokeSelectFirst(this.callback, this.number);
        }
    }
}
