/*
 * Handles a selection from the be-again bottom sheet by forwarding a coroutine scope, the view
 * model, a State, the sheet state and an action, together with the chosen value. Kind 0 treats the
 * value as an Integer index for onIndexSelected. Any other kind treats it as a DoubleOdd for
 * onDoubleOddSelected.
 */
package com.component.lodemd5.presenter.ui.home.placebe.beagain;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

import com.component.lodemd5.presenter.ui.home.model.DoubleOdd;

import kotlin.jvm.functions.Function0;

public final class BeAgainSheetHandler implements functions.ValueCallback {

    public final int kind;

    public final CoroutineScope scope;

    public final BeAgainViewModel viewModel;

    /**
     * A read-only Compose State captured at construction and passed on unchanged with each call.
     */
    public final State state;

    public final SheetState sheetState;

    public final Function0 action;

    public BeAgainSheetHandler(CoroutineScope scope, BeAgainViewModel viewModel, State state, SheetState sheetState, Function0 action, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.viewModel = viewModel;
        this.state = state;
        this.sheetState = sheetState;
        this.action = action;
    }

    @Override // functions.ValueCallback
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // A null value fails here on unboxing.
                int index = ((Integer) value).intValue();
                return BeAgainBottomSheetKt$BeAgainBottomSheet$5.onIndexSelected(this.scope, this.viewModel, this.state, this.sheetState, this.action, index);
            default:
                return BeAgainBottomSheetKt$BeAgainBottomSheet$5.onDoubleOddSelected(this.scope, this.viewModel, this.state, this.sheetState, this.action, (DoubleOdd) value);
        }
    }
}
