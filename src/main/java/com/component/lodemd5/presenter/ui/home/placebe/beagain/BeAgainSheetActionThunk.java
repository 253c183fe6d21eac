package com.component.lodemd5.presenter.ui.home.placebe.beagain;

import androidx.compose.material3.SheetState;

import coroutines.CoroutineScope;

import functions.NodeFactory;

/**
 * Both kinds act on the same sheet, action and scope. Kind 0 only closes the sheet, and any other
 * kind closes it and continues with action.
 */
public final class BeAgainSheetActionThunk implements NodeFactory {

    public final int kind;

    public final CoroutineScope scope;

    public final SheetState sheetState;

    public final NodeFactory action;

    public BeAgainSheetActionThunk(CoroutineScope scope, SheetState sheetState, NodeFactory action, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.sheetState = sheetState;
        this.action = action;
    }

    @Override // functions.NodeFactory
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BeAgainBottomSheetKt$BeAgainBottomSheet$5.closeSheet(this.sheetState, this.action, this.scope);
            default:
                return BeAgainBottomSheetKt$BeAgainBottomSheet$5.closeSheetAndContinue(this.sheetState, this.action, this.scope);
        }
    }
}
