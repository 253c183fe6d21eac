/*
 * Holds the arguments of a confirm button call and replays them when Compose invokes it with a
 * Composer and boxed flags. Selector 0 targets this package's restartConfirmButton and any other
 * value the mega655 one.
 */
package com.component.mega645.presenter.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ConfirmButtonContent implements kotlin.jvm.functions.Function2 {
    // Selects which lambda body this instance runs
    public final int selector;
    public final Modifier modifier;
    public final int textRes;
    public final boolean enabled;
    public final long color;
    /**
     * The click callback is only stored and passed on; invoke does not call it.
     */
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final int defaults;

    public ConfirmButtonContent(Modifier modifier, int textRes, boolean enabled, long color, kotlin.jvm.functions.Function0 onClick, int changed, int defaults, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.textRes = textRes;
        this.enabled = enabled;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Both targets take the same argument order, so only the selector decides which package's
        // button is recomposed.
        switch (this.selector) {
            case 0:
                return ConfirmButtonKt.restartConfirmButton(this.modifier, this.textRes, this.enabled, this.color, this.onClick, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                return com.component.mega655.presenter.ui.common.ConfirmButtonKt.restartConfirmButton(this.modifier, this.textRes, this.enabled, this.color, this.onClick, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
