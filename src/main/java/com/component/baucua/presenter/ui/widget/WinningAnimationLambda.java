/*
 * Stores the arguments of a winning animation composable so it can be invoked later with a
 * Composer and an Integer. Id 0 goes to BCWidgetWinningAnimationViewKt, and any other id goes to
 * the SBWidgetWinningAnimationViewKt function of the same name and argument list.
 */
package com.component.baucua.presenter.ui.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.component.sicbo.presenter.ui.widget.SBWidgetWinningAnimationViewKt;

public final class WinningAnimationLambda implements kotlin.jvm.functions.Function2 {

    public final int id;
    public final Modifier modifier;
    public final int value;
    public final Alignment alignment;
    public final int changed;

    public WinningAnimationLambda(Modifier modifier, int value, Alignment alignment, int changed, int id) {
        this.id = id;
        this.modifier = modifier;
        this.value = value;
        this.alignment = alignment;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only one stored change value is forwarded, followed by the unboxed Integer, and a null
        // obj2 throws NullPointerException when unboxed.
        if (this.id != 0) {
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            return SBWidgetWinningAnimationViewKt.recomposeWinningAnimationView(this.modifier, this.value, this.alignment, this.changed, composer, intValue);
        }
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return BCWidgetWinningAnimationViewKt.recomposeWinningAnimationView(this.modifier, this.value, this.alignment, this.changed, composer, intValue);
    }
}
