/*
 * A one-argument callback that, according to kind, passes a selection to a screen helper together
 * with the stored delegate, keyboard controller and focus manager. Kind 0 treats the argument as a
 * GameType and calls selectGameType. Any other kind treats it as a ResultType and calls
 * selectResultTypeAndHide.
 */
package com.component.lodemd5.presenter.ui.allhistories;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.component.lodemd5.data.model.GameType;

import kotlin.jvm.functions.Function1;

public final class FocusDismissHandler implements Function1 {

    public final int kind;

    public final Function1 delegate;

    public final SoftwareKeyboardController keyboardController;

    public final FocusManager focusManager;

    /**
     * kind must match the type of argument later passed to invoke; otherwise the cast there throws
     * ClassCastException.
     */
    public FocusDismissHandler(Function1 valueCallback, SoftwareKeyboardController softwareKeyboardController, FocusManager focusManager, int i10) {
        this.kind = i10;
        this.delegate = valueCallback;
        this.keyboardController = softwareKeyboardController;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FocusManager focusManager = this.focusManager;
                // A non-null argument that is not a GameType fails this cast.
                GameType gameType = (GameType) obj;
                return AllResultsScreenKt.selectGameType(this.delegate, this.keyboardController, focusManager, gameType);
            // Every kind other than 0 takes this branch, and then a non-null argument must be a
            // ResultType.
            default:
                FocusManager focusManager2 = this.focusManager;
                ResultType resultType = (ResultType) obj;
                return AllResultsScreenKt.selectResultTypeAndHide(this.delegate, this.keyboardController, focusManager2, resultType);
        }
    }
}
