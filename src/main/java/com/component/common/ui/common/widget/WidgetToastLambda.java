/*
 * Captures every argument of a widget toast composable: a Modifier, the WidgetToast, a text, a
 * single-argument callback, two no-argument actions and two flag ints. It replays them into one of
 * two toast functions when invoked with a Composer and a boxed int. Kind 0 calls
 * updateWidgetToastView and any other kind calls rerunWidgetToastView, and both receive identical
 * arguments in identical order.
 */
package com.component.common.ui.common.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WidgetToastLambda implements Function2 {
    // Selects which toast composable is called.
    public final int kind;
    public final Modifier modifier;
    public final WidgetToast toast;
    public final String text;
    public final Function1 callback;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;
    public final int defaults;

    /**
     * The parameter order matches the order in which invoke forwards the values, with kind last
     * and not forwarded.
     */
    public WidgetToastLambda(Modifier modifier, WidgetToast widgetToast, String text, Function1 callback, Function0 firstAction, Function0 secondAction, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.toast = widgetToast;
        this.text = text;
        this.callback = callback;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Stored values are forwarded without checks. A null callback or action is passed through
        // as is, so the toast function alone decides how it is treated.
        switch (this.kind) {
            case 0:
                return WidgetToastViewKt.updateWidgetToastView(this.modifier, this.toast, this.text, this.callback, this.firstAction, this.secondAction, this.changed, this.defaults, composer, intValue);
            default:
                return WidgetToastViewKt.rerunWidgetToastView(this.modifier, this.toast, this.text, this.callback, this.firstAction, this.secondAction, this.changed, this.defaults, composer, intValue);
        }
    }
}
