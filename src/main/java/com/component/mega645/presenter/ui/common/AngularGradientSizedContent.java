/*
 * Stores the arguments of a sized angular gradient loading call and replays them when Compose
 * invokes it with a Composer and a boxed flag integer, with the selector choosing between two
 * packages' restart functions.
 */
package com.component.mega645.presenter.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class AngularGradientSizedContent implements kotlin.jvm.functions.Function2 {
    // Selects which lambda body this instance runs
    public final int selector;
    public final Modifier modifier;
    public final float size;
    public final int changed;
    public final int defaults;

    public AngularGradientSizedContent(Modifier modifier, float size, int changed, int defaults, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Selector 0 uses this package's AngularGradientLoadingKt and any other value the mega655
        // one; the stored size is passed on as an unchanged float.
        switch (this.selector) {
            case 0:
                return AngularGradientLoadingKt.restartSizedAngularGradientLoading(this.modifier, this.size, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                return com.component.mega655.presenter.ui.common.AngularGradientLoadingKt.restartSizedAngularGradientLoading(this.modifier, this.size, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
