/*
 * Adapts a two-argument Compose restart callback into a call to one of two copy trade item
 * functions. Each call supplies the captured display data, action callback, theme manager and both
 * masks, together with the composer and flags given to invoke. The composer must be a Composer and
 * the flags a boxed Integer, or the casts throw.
 */
package com.component.sb.presenter.ui.match.v2.topb;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.ui.match.v2.model.CopyTradeItemDisplay;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** Restarts the copy trade composable selected by {@link #lambdaId}. */
public final class CopyTradeItemComposable implements Function2 {
    public final int lambdaId;
    public final CopyTradeItemDisplay display;
    public final Function0 action;
    public final ThemeManager themeManager;
    public final int changed;
    public final int defaults;

    /**
     * The nodeFactory argument is stored in action and passed unchanged to whichever item function
     * runs; it is never invoked here.
     */
    public CopyTradeItemComposable(CopyTradeItemDisplay copyTradeItemDisplay, Function0 nodeFactory, ThemeManager themeManager, int changed, int defaults, int lambdaId) {
        this.lambdaId = lambdaId;
        this.display = copyTradeItemDisplay;
        this.action = nodeFactory;
        this.themeManager = themeManager;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Id 0 selects the trade info updater; any other id selects the item UI itself.
        switch (lambdaId) {
            case 0:
                return CopyTradeItemUIKt.tradeInfoUIUpdater$lambda1(display, action, themeManager, changed, defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                return CopyTradeItemUIKt.CopyTradeItemUI$lambda2(display, action, themeManager, changed, defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
