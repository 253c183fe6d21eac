/*
 * Captures the inputs for dismissing the keyboard from a game's content view and runs them through
 * a no-argument call. invoke passes the callback, action, SoftwareKeyboardController and
 * onDismiss, in that order, to one of seven per-game functions selected by classId. It carries one
 * more function than HomeKeyboardDispatch, onDismiss, which is forwarded last. Cases 0 to 5 are
 * explicit and any other value reaches the xocdiajp function.
 */
package com.component.baccarat.presenter.home.component;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.component.baucua.presenter.ui.home.components.BeContentViewKt;
import com.component.rongho.presenter.home.component.RHContentViewKt;
import com.component.sicbo.presenter.ui.home.component.SBContentViewKt;
import com.component.taixiujp.presenter.home.component.TXJPContentViewKt;
import com.component.xocdia.presenter.ui.home.expandable_view.XDContentViewKt;
import com.component.xocdiajp.presenter.ui.home.expandable_view.XDJPContentViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Hides the keyboard in one game's content view; classId picks the game.
public final class ContentViewKeyboardDispatch implements Function0 {
    public final int classId;
    public final Function1 callback;
    public final Function0 action;
    public final SoftwareKeyboardController keyboardController;
    /**
     * Held but never invoked by this class; only the selected function receives it.
     */
    public final Function0 onDismiss;

    /**
     * classId is the last parameter and the only one not forwarded.
     */
    public ContentViewKeyboardDispatch(Function1 callback, Function0 action, SoftwareKeyboardController softwareKeyboardController, Function0 onDismiss, int i) {
        this.classId = i;
        this.callback = callback;
        this.action = action;
        this.keyboardController = softwareKeyboardController;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        // Some targets share a name in different classes: 3 and 4 both call dismissKeyboardAndRun,
        // 2 and 5 hideKeyboardAndDismiss, and 1 and the default dismissKeyboardAndInvoke, so check
        // the class before editing a branch.
        switch (this.classId) {
            case 0:
                // BCRContentViewKt is neither imported nor qualified, so it resolves from this
                // package.
                return BCRContentViewKt.closeKeyboardAndNotify(this.callback, this.action, this.keyboardController, this.onDismiss);
            case 1:
                return BeContentViewKt.dismissKeyboardAndInvoke(this.callback, this.action, this.keyboardController, this.onDismiss);
            case 2:
                return RHContentViewKt.hideKeyboardAndDismiss(this.callback, this.action, this.keyboardController, this.onDismiss);
            case 3:
                return SBContentViewKt.dismissKeyboardAndRun(this.callback, this.action, this.keyboardController, this.onDismiss);
            case 4:
                return TXJPContentViewKt.dismissKeyboardAndRun(this.callback, this.action, this.keyboardController, this.onDismiss);
            case 5:
                return XDContentViewKt.hideKeyboardAndDismiss(this.callback, this.action, this.keyboardController, this.onDismiss);
            default:
                return XDJPContentViewKt.dismissKeyboardAndInvoke(this.callback, this.action, this.keyboardController, this.onDismiss);
        }
    }
}
