/*
 * Stores every argument of the widget composable so Compose can run it again with a fresh
 * Composer: three click callbacks, three strings, a dead-state flag, two jackpot totals and the
 * view model. invoke casts its two arguments to a Composer and an int. It then calls one of two
 * static functions in SBWidgetKt, passing the stored values in a fixed order followed by those
 * two.
 */
package com.component.sicbo.presenter.ui.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SBWidgetComposableLambda implements functions.Function2 {
    public final Modifier modifier;
    // Chooses which composable is invoked again.
    public final int selector;
    public final functions.NodeFactory onFirstClick;
    public final functions.NodeFactory onSecondClick;
    public final functions.NodeFactory onThirdClick;
    public final int totalJackpotA;
    public final int totalJackpotB;
    public final String valueBlack;
    public final String valueRed;
    public final String valueLabel;
    public final boolean wssStateDead;
    public final SBWidgetViewModel widgetViewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 goes to invokeSBWidgetUpdate, and any other value goes to invokeSBWidget.
        // Both receive identical arguments.
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The strings are passed as red, black, then label, which is not the order the
                // fields are declared. When editing, keep this order in line with the target's
                // parameter list.
                return SBWidgetKt.invokeSBWidgetUpdate(this.modifier, this.valueRed, this.valueBlack, this.valueLabel, this.wssStateDead, this.onFirstClick, this.onSecondClick, this.onThirdClick, this.widgetViewModel, this.totalJackpotA, this.totalJackpotB, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return SBWidgetKt.invokeSBWidget(this.modifier, this.valueRed, this.valueBlack, this.valueLabel, this.wssStateDead, this.onFirstClick, this.onSecondClick, this.onThirdClick, this.widgetViewModel, this.totalJackpotA, this.totalJackpotB, composer2, intValue2);
        }
    }

    /**
     * The parameters follow the same order as the call made in invoke, with selector added last.
     */
    public SBWidgetComposableLambda(Modifier modifier, String valueRed, String valueBlack, String valueLabel, boolean wssStateDead, functions.NodeFactory onFirstClick, functions.NodeFactory onSecondClick, functions.NodeFactory onThirdClick, SBWidgetViewModel widgetViewModel, int totalJackpotA, int totalJackpotB, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.valueRed = valueRed;
        this.valueBlack = valueBlack;
        this.valueLabel = valueLabel;
        this.wssStateDead = wssStateDead;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
        this.widgetViewModel = widgetViewModel;
        this.totalJackpotA = totalJackpotA;
        this.totalJackpotB = totalJackpotB;
    }
}
