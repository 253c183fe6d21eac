package android.component.lode3m.presenter.ui.home.components;

import kd.c_2;

public final class InputOptionAction implements kd.a_2 {
    public final c_2 callback;
    public final int index;

    public InputOptionAction(c_2 valueCallback, int i) {
        this.index = i;
        this.callback = valueCallback;
    }

    @Override
    public final Object invoke() {
        // Each index forwards the same callback. Index 2 and every other value go to the pick
        // number click.
        switch (index) {
            case 0: return InputOptionViewKt.onQuickSelectClick(callback);
            case 1: return InputOptionViewKt.onManualSelectClick(callback);
            default: return InputOptionViewKt.onPickNumberClick(callback);
        }
    }
}
