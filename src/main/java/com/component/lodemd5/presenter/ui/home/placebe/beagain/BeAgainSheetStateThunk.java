package com.component.lodemd5.presenter.ui.home.placebe.beagain;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The slots are untyped because the two kinds use them differently. Kind 0 reads the view model
 * and two States. Any other kind reads a List, a Function0, a MutableState and a ValueCallback.
 */
public final class BeAgainSheetStateThunk implements Function0 {

    public final int kind;

    public final Object first;

    public final Object second;

    public final State state;

    public final Object third;

    public BeAgainSheetStateThunk(Object first, Object second, State state, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.state = state;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BeAgainBottomSheetKt$BeAgainBottomSheet$5.onConfirmClick((BeAgainViewModel) this.first, (State) this.second, this.state, (State) this.third);
            default:
                return BeAgainBottomSheetKt.onListConfirmed((List) this.first, (Function0) this.second, (MutableState) this.state, (functions.ValueCallback) this.third);
        }
    }
}
