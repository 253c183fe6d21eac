/*
 * Packs two different no-argument click bodies into one class with three untyped captured slots,
 * whose meaning depends on lambdaId. Id 0 reads the slots as input text, the view model and a
 * follow-up callback. Any other id reads them as a coroutine scope, a focus manager and a keyboard
 * controller and starts a coroutine with them.
 */
package com.component.xocdiajp.presenter.ui.widget;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Zero-argument lambda; lambdaId selects which body runs.
public final class WidgetClickAction implements kotlin.jvm.functions.Function0 {
    public final int lambdaId;

    /**
     * The slots are untyped so that one constructor serves both bodies. The caller must store
     * objects of the types the chosen id casts to, or invoke throws ClassCastException.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public WidgetClickAction(Object first, Object second, Object third, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return XDJPWidgetKt.onInputConfirmed((String) this.first, (XDJPWidgetViewModel) this.second, (kotlin.jvm.functions.Function0) this.third);
            default:
                // The coroutine starts with an empty extra context and the default start mode, so
                // it runs in the scope's own context and is scheduled at once. invoke returns
                // without waiting for it to finish.
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                FocusManager focusManager = (FocusManager) this.second;
                SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) this.third;
                // Always returns Unit.INSTANCE, whatever launch does with the object it receives.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new com.google.firebase.datastorage.c_2(focusManager, softwareKeyboardController, null, 1));
                return Unit.INSTANCE;
        }
    }
}
