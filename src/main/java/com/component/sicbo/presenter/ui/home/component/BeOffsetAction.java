/*
 * Binds a callback so a single-argument function can take an Offset and hand both values to one of
 * five tab 1 helpers.
 */
package com.component.sicbo.presenter.ui.home.component;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Passes an offset to the tab 1 lambda body selected by {@code kind}. */
public final class BeOffsetAction implements Function1 {
    public final int kind;
    public final Function2 onAction;

    public BeOffsetAction(int kind, Function2 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 3 pick the small, odd, triple and even helpers; 4 and every other value go to
        // the big helper. The argument must be an Offset, or the cast throws.
        switch (kind) {
            case 0:
                return Tab1BeViewKt.onSmallOffset(onAction, (Offset) obj);
            case 1:
                return Tab1BeViewKt.onOddOffset(onAction, (Offset) obj);
            case 2:
                return Tab1BeViewKt.onTripleOffset(onAction, (Offset) obj);
            case 3:
                return Tab1BeViewKt.onEvenOffset(onAction, (Offset) obj);
            default:
                return Tab1BeViewKt.onBigOffset(onAction, (Offset) obj);
        }
    }
}
