/*
 * Captures the arguments of a composable call so it can be run later as a two-argument function
 * taking a Composer and an int. The mode picks the target: 0 draws a ticket item from this
 * package's history model, 1 draws one from the lodemd5 history model, and any other mode draws a
 * switch with a type, theme and value callback. The generic fields modifier, payload and callback
 * hold different types per mode and are cast back in invoke, so each mode must be built with
 * matching values.
 */
package com.component.ldst.presenter.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.ldst.presenter.ui.history.model.TicketDisplayItem;
import com.component.sb.presenter.ui.common.SwitchKt;
import com.component.sb.presenter.ui.common.SwitchType;
import com.component.sb.theme.ThemeManager;

public final class SwitchComposable implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final int arg1;
    public final int arg2;
    public final kotlin.Function callback;
    public final Object modifier;
    public final Object payload;

    /**
     * Used for the ticket-item modes, with i3 becoming the mode. Passing 2 here would later cast
     * the Modifier to SwitchType and fail with a ClassCastException.
     */
    public SwitchComposable(Modifier modifier, boolean z, boolean z2, boolean z3, Object payload, kotlin.jvm.functions.Function0 nodeFactory, int i, int i2, int i3) {
        this.mode = i3;
        this.modifier = modifier;
        this.flagA = z;
        this.flagB = z2;
        this.flagC = z3;
        this.payload = payload;
        this.callback = nodeFactory;
        this.arg1 = i;
        this.arg2 = i2;
    }

    /**
     * Always sets mode 2, storing the switch type in the modifier field and the theme manager in
     * the payload field.
     */
    public SwitchComposable(boolean z, boolean z2, boolean z3, SwitchType switchType, ThemeManager themeManager, kotlin.jvm.functions.Function1 valueCallback, int i, int i2) {
        this.mode = 2;
        this.flagA = z;
        this.flagB = z2;
        this.flagC = z3;
        this.modifier = switchType;
        this.payload = themeManager;
        this.callback = valueCallback;
        this.arg1 = i;
        this.arg2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        // The second argument is unboxed to an int, so a null or non-Integer value throws before
        // any branch runs.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                Modifier modifier = (Modifier) this.modifier;
                TicketDisplayItem ticketDisplayItem = (TicketDisplayItem) this.payload;
                kotlin.jvm.functions.Function0 nodeFactory = (kotlin.jvm.functions.Function0) this.callback;
                return TicketItemViewKt.invokeTicketItemView(modifier, this.flagA, this.flagB, this.flagC, ticketDisplayItem, nodeFactory, this.arg1, this.arg2, composer, intValue);
            case 1:
                Modifier modifier2 = (Modifier) this.modifier;
                com.component.lodemd5.presenter.ui.history.model.TicketDisplayItem ticketDisplayItem2 = (com.component.lodemd5.presenter.ui.history.model.TicketDisplayItem) this.payload;
                kotlin.jvm.functions.Function0 nodeFactory2 = (kotlin.jvm.functions.Function0) this.callback;
                return com.component.lodemd5.presenter.ui.common.TicketItemViewKt.callTicketItemView(modifier2, this.flagA, this.flagB, this.flagC, ticketDisplayItem2, nodeFactory2, this.arg1, this.arg2, composer, intValue);
            // Reached for mode 2 and for any mode other than 0 or 1.
            default:
                return SwitchKt.invokeSwitch(this.flagA, this.flagB, this.flagC, (SwitchType) this.modifier, (ThemeManager) this.payload, (kotlin.jvm.functions.Function1) this.callback, this.arg1, this.arg2, composer, intValue);
        }
    }
}
