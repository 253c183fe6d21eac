/*
 * Acts as the selection callback for both game types and result types. It stores the value
 * callback, the keyboard controller and the focus manager, and invoke passes them, with the
 * selected item, to selectGameType or selectResultType.
 */
package com.component.ldst.presenter.ui.allhistories;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.component.ldst.data.model.GameType;

import kotlin.jvm.functions.Function1;

public final class TypeSelectionHandler implements Function1 {
    // 0 selects a game type, anything else a result type.
    public final int variant;
    public final Function1 valueCallback;
    public final SoftwareKeyboardController softwareKeyboardController;
    public final FocusManager focusManager;

    public TypeSelectionHandler(Function1 valueCallback, SoftwareKeyboardController softwareKeyboardController, FocusManager focusManager, int i) {
        this.variant = i;
        this.valueCallback = valueCallback;
        this.softwareKeyboardController = softwareKeyboardController;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 casts the argument to GameType, and every other value casts it to ResultType.
        // An instance whose variant does not match the item type it receives throws
        // ClassCastException when invoked.
        switch (this.variant) {
            case 0:
                return AllResultsScreenKt.selectGameType(this.valueCallback, this.softwareKeyboardController, this.focusManager, (GameType) obj);
            default:
                return AllResultsScreenKt.selectResultType(this.valueCallback, this.softwareKeyboardController, this.focusManager, (ResultType) obj);
        }
    }
}
