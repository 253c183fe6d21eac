/*
 * Wraps one of three no-argument click actions that need focus, keyboard and coroutine state from
 * a date or search view. Each constructor fixes kind by its parameter types and packs its
 * arguments into shared fields, so the same field holds different objects per kind. invoke
 * switches on kind. Kinds 0 and 1 hand the fields to functions elsewhere. Kind 2 clears focus,
 * hides the keyboard and launches the click action at most once per second.
 */
package android.component.lode3m.presenter.ui.date;

import app.ui.common.SuspendActionBlock;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.component.sb.presenter.components.SearchViewKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class DateActionLambda implements Function0 {
    public final int kind;
    public final FocusManager focusManager;
    /**
     * The three Object fields change meaning by kind: for kind 1, scope holds the action
     * Function0, keyboardController the Function1 callback and onClick the FocusRequester; for
     * kind 0, onClick holds the State passed to hideKeyboardAndShowSheet.
     */
    public final Object keyboardController;
    public final Object scope;
    /**
     * For kind 2 this must hold a Number, the time in milliseconds of the last accepted click; it
     * is read and overwritten on each accepted call.
     */
    public final MutableState tsClick;
    public final Object onClick;

    public DateActionLambda(FocusManager focusManager, SoftwareKeyboardController keyboardController, CoroutineScope scope, MutableState tsClick, Function0 onClick) {
        kind = 2;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.scope = scope;
        this.tsClick = tsClick;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) this.keyboardController;
                    State isSelectDateBottomSheetOpen = (State) this.onClick;
                    MutableState tsClick = this.tsClick;
                    return ChooseDateViewKt.hideKeyboardAndShowSheet(scope, focusManager, keyboardController, isSelectDateBottomSheetOpen, tsClick);
                }
            case 1:
                {
                    Function0 action = (Function0) this.scope;
                    Function1 callback = (Function1) this.keyboardController;
                    FocusRequester focusRequester = (FocusRequester) this.onClick;
                    MutableState state = this.tsClick;
                    return SearchViewKt.handleSearchAction(action, callback, focusManager, focusRequester, state);
                }
            default:
                {
                    SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) this.keyboardController;
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    Function0 onClick = (Function0) this.onClick;
                    // Focus is cleared and the keyboard hidden on every call, even when the click
                    // is then dropped by the time check.
                    focusManager.clearFocus(true);
                    // The keyboard controller may be null, in which case only focus is cleared.
                    if (keyboardController != null) {
                        keyboardController.hide();
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    MutableState tsClick = this.tsClick;
                    // Ignore clicks that come within one second of the previous one.
                    if (currentTimeMillis - ((Number) tsClick.getValue()).longValue() >= 1000L) {
                        // Example: a stored 10000 and a now of 10600 give 600, so the click is
                        // dropped; a now of 11000 gives 1000, so it is stored and the action runs.
                        tsClick.setValue(currentTimeMillis);
                        // The action runs in a new coroutine in the given scope with no added
                        // context, so invoke returns Unit at once without waiting for it.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionBlock(onClick, null, 2));
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public DateActionLambda(Function0 action, Function1 callback, FocusManager focusManager, FocusRequester focusRequester, MutableState state) {
        kind = 1;
        this.scope = action;
        this.keyboardController = callback;
        this.focusManager = focusManager;
        this.onClick = focusRequester;
        this.tsClick = state;
    }

    public DateActionLambda(CoroutineScope scope, FocusManager focusManager, SoftwareKeyboardController keyboardController, State isSelectDateBottomSheetOpen, MutableState tsClick) {
        kind = 0;
        this.scope = scope;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.onClick = isSelectDateBottomSheetOpen;
        this.tsClick = tsClick;
    }
}
