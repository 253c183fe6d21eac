package android.component.lode3m.presenter.ui.root.components;

import kotlin.jvm.functions.Function0;

/**
 * Shared no-argument lambda for the header; switchIndex selects which body runs.
 */
public final class HeaderSupplier implements Function0 {
    public final int switchIndex;

    public HeaderSupplier(int i) {
        this.switchIndex = i;
    }

    @Override
    public final Object invoke() {
        // Index 0 runs ignoreClick; every other index, not just 1, runs ignoreAction.
        switch (this.switchIndex) {
            case 0:
                return LD3MHeaderKt.ignoreClick();
            default:
                return LD3MHeaderKt.ignoreAction();
        }
    }
}
