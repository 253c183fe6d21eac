/*
 * Turns a value callback into three click handlers, each given the same callback. Index 0 runs the
 * quick select click, 1 the manual select click and any other value the pick number click.
 */
package android.component.lode3m.presenter.ui.home.components;

import kotlin.jvm.functions.Function1;

public final class InputOptionAction implements kotlin.jvm.functions.Function0 {
    public final Function1 callback;
    public final int index;

    public InputOptionAction(Function1 valueCallback, int i) {
        this.index = i;
        this.callback = valueCallback;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return InputOptionViewKt.onQuickSelectClick(callback);
            case 1: return InputOptionViewKt.onManualSelectClick(callback);
            default: return InputOptionViewKt.onPickNumberClick(callback);
        }
    }
}
