/*
 * A two-argument function object that calls one of two composables again with the theme manager,
 * callback and two ints it captured, plus the Composer and Integer it receives. The constructor
 * used fixes the target. The ThemeManager-first form calls the authentication content, and the
 * callback-first form calls the cash-out seek bar.
 */
package com.component.sb.presenter.ui.chat.components;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.ui.history.components.cashout.CashOutSeekBarKt;
import com.component.sb.theme.ThemeManager;

public final class BCWidgetBeViewRestartLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable invoke() restarts
    public final int WhenMappings;
    public final ThemeManager manager;
    public final kotlin.jvm.functions.Function1 callback;
    public final int changed;
    public final int flags;

    public BCWidgetBeViewRestartLambda(ThemeManager themeManager, kotlin.jvm.functions.Function1 callback, int i2, int i3) {
        this.WhenMappings = 0;
        this.manager = themeManager;
        this.callback = callback;
        this.changed = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object p2, Object obj) {
        Object changed;
        switch (this.WhenMappings) {
            case 0:
                // p2 must be a Composer and obj an Integer, or these casts throw
                // ClassCastException.
                changed = AuthenComponentKt.authenComponentContent(this.manager, this.callback, this.changed, this.flags, (Composer) p2, (Integer) obj);
                break;
            default:
                changed = CashOutSeekBarKt.rebuildSeekBar(this.manager, this.callback, this.changed, this.flags, (Composer) p2, (Integer) obj);
                break;
        }

        return changed;
    }

    /**
     * Only the argument order tells this constructor from the first one, so swapping the first two
     * arguments at a call site changes which composable runs.
     */
    public BCWidgetBeViewRestartLambda(kotlin.jvm.functions.Function1 callback, ThemeManager themeManager, int i2, int i3) {
        this.WhenMappings = 1;
        this.callback = callback;
        this.manager = themeManager;
        this.changed = i2;
        this.flags = i3;
    }
}
