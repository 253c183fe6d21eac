/*
 * Stores the arguments of an angular gradient loading call so that Compose can replay it. invoke
 * receives the Composer and a boxed flag integer, and the selector picks which package's restart
 * function gets the stored modifier, list, value, changed and defaults.
 */
package com.component.mega645.presenter.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class AngularGradientLoadingContent implements kotlin.jvm.functions.Function2 {
    // Selects which lambda body this instance runs
    public final int selector;
    public final Modifier modifier;
    public final List list;
    public final int value;
    public final int changed;
    public final int defaults;

    public AngularGradientLoadingContent(Modifier modifier, List list, int value, int changed, int defaults, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.list = list;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Selector 0 routes to this package's restart function and every other value to the
        // mega655 one. flags must be an Integer, because the cast and unboxing fail otherwise.
        switch (this.selector) {
            case 0:
                return AngularGradientLoadingKt.restartAngularGradientLoading(this.modifier, this.list, this.value, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                return com.component.mega655.presenter.ui.common.AngularGradientLoadingKt.restartAngularGradientLoading(this.modifier, this.list, this.value, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
