/*
 * Four no-argument callbacks with no captured state, chosen by selector.
 */
package com.component.common.ui.bottomdetails;

import kotlin.jvm.functions.Function0;

public final class BottomDetailsSupplier implements Function0 {
    // Chooses which lambda body invoke() runs.
    public final int selector;

    public BottomDetailsSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0, 1 and 2 each call a fixed target; 3 and any other value run
        // doNothing$lambda$11.
        switch (this.selector) {
            case 0:
                return AnimatedEmojiKt.emptyUnitResult$lambda$10();
            case 1:
                return LivestreamBottomDetailsViewContentKt.onEmptyAction$lambda$11();
            case 2:
                return TipsViewKt.onCloseNoOp();
            default:
                return TipsViewKt.doNothing$lambda$11();
        }
    }
}
