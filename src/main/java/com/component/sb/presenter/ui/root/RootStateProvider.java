/*
 * A no-argument callback over one captured target. With id 0 it opens a bottom sheet through a
 * MutableState, and with id 1 it toggles that state. Any other id treats the target as a Function0
 * click handler.
 */
package com.component.sb.presenter.ui.root;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class RootStateProvider implements Function0 {
    public final int id;
    public final Object target;

    public RootStateProvider(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The target's expected type changes with id, so the wrong pairing throws
        // ClassCastException only when invoke runs.
        switch (this.id) {
            case 0:
                return RootNavGraphKt$RootNavGraph$4$1$4$2.openBottomSheet((MutableState) this.target);
            case 1:
                return RootNavGraphKt.toggleState((MutableState) this.target);
            default:
                return RootNavGraphKt$PLView$4.invokeOnClick((Function0) this.target);
        }
    }
}
