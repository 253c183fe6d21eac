/*
 * Wraps a no-argument Kotlin function whose call forwards the captured callback, action and
 * SoftwareKeyboardController, in that order, to one of seven per-game keyboard-dismiss functions
 * chosen by classId. Nothing comes from the call itself, so every input must be fixed at
 * construction. The chosen function's return value is passed back unchanged.
 */
package com.component.baccarat.presenter.home;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Hides the keyboard on one game's home screen; classId picks the game.
public final class HomeKeyboardDispatch implements Function0 {
    public final int classId;
    public final Function1 callback;
    public final Function0 action;
    public final SoftwareKeyboardController keyboardController;

    /**
     * classId is the last parameter and the only one that is not forwarded; the other three keep
     * their order in the call made by invoke.
     */
    public HomeKeyboardDispatch(Function1 callback, Function0 action, SoftwareKeyboardController softwareKeyboardController, int i) {
        this.classId = i;
        this.callback = callback;
        this.action = action;
        this.keyboardController = softwareKeyboardController;
    }

    @Override
    public final Object invoke() {
        // Values 0 through 5 each name a game; any other value, for example 6 or -1, runs the
        // xocdiajp dismissKeyboardAndClose in the default branch, since there is no range check.
        switch (this.classId) {
            case 0:
                return HomeScreenContentKt.dismissKeyboard(this.callback, this.action, this.keyboardController);
            case 1:
                return com.component.baucua.presenter.ui.home.HomeScreenKt.dismissSettingAndHideKeyboard(this.callback, this.action, this.keyboardController);
            case 2:
                return com.component.rongho.presenter.home.HomeScreenContentKt.dismissKeyboardAndCallbacks(this.callback, this.action, this.keyboardController);
            case 3:
                return com.component.sicbo.presenter.ui.home.HomeScreenContentKt.dismissWithKeyboard(this.callback, this.action, this.keyboardController);
            case 4:
                return com.component.taixiujp.presenter.home.HomeScreenContentKt.onHideKeyboardAndCollapse(this.callback, this.action, this.keyboardController);
            case 5:
                return com.component.xocdia.presenter.ui.home.HomeScreenContentKt.onKeyboardDismissed(this.callback, this.action, this.keyboardController);
            default:
                return com.component.xocdiajp.presenter.ui.home.HomeScreenContentKt.dismissKeyboardAndClose(this.callback, this.action, this.keyboardController);
        }
    }
}
