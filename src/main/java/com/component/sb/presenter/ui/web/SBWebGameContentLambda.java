/*
 * Captures a flag, a title, a subtitle, an action and a change mask, so one Function2 can rerun
 * either the web game header or the toolbar with the same values on each recomposition.
 */
package com.component.sb.presenter.ui.web;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class SBWebGameContentLambda implements Function2 {
    public final int selector;
    public final Function0 onAction;
    public final boolean flag;
    public final int changed;
    public final String subtitle;
    public final String title;

    /**
     * Arguments arrive as flag, title, subtitle, action, change mask and then selector, which is a
     * different order from the fields.
     */
    public SBWebGameContentLambda(boolean z, String str, String str2, Function0 nodeFactory, int i, int i2) {
        this.selector = i2;
        this.flag = z;
        this.title = str;
        this.subtitle = str2;
        this.onAction = nodeFactory;
        this.changed = i;
    }

    // Recomposes the composable chosen by the selector.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) obj;
                // The second argument must be a non-null Integer; unboxing null throws
                // NullPointerException.
                int intValue = (Integer) obj2;
                return SBWebGameScreenKt.recomposeWebGameHeader(this.flag, this.title, this.subtitle, this.onAction, this.changed, composer, intValue);
            }
            // Every selector other than 0, such as 1 or -1, reaches the toolbar.
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return SBWebGameScreenKt.recomposeWebGameToolbar(this.flag, this.title, this.subtitle, this.onAction, this.changed, composer, intValue);
            }
        }
    }
}
