/*
 * Stores the arguments of one composable call and replays them as a function of a Composer and an
 * Integer. The Club constructor sets variant 0, and invoke forwards to
 * CardMatchClubKt.restartCardMatchClub. The List constructor sets variant 1, and invoke forwards
 * to XDJPWidgetSlotMachineKt.updateXDJPWidgetSlotMachine. Both calls also receive the stored
 * changed and defaults ints.
 */
package com.component.sb.presenter.components.cardmatch;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.sb.presenter.ui.home.model.Club;
import com.component.sb.theme.ThemeManager;
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetSlotMachineKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class CardMatchContent implements Function2 {
    public final int variant;
    /**
     * A Club in variant 0, a List in variant 1.
     */
    public final Object firstArg;
    public final int intArg;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * A ThemeManager in variant 0, a Modifier in variant 1.
     */
    public final Object secondArg;
    public final int changed;
    public final int defaults;

    public CardMatchContent(Club firstArg, int intArg, boolean firstFlag, boolean secondFlag, ThemeManager secondArg, int changed, int defaults) {
        this.variant = 0;
        this.firstArg = firstArg;
        this.intArg = intArg;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.secondArg = secondArg;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any nonzero variant takes the slot-machine path, and only the List constructor produces
        // one, so the casts to List and Modifier match what it stored.
        if (this.variant != 0) {
            boolean firstFlag = this.firstFlag;
            List list = (List) this.firstArg;
            int intArg = this.intArg;
            boolean secondFlag = this.secondFlag;
            Modifier modifier = (Modifier) this.secondArg;
            Composer composer = (Composer) composerArg;
            int intValue = (Integer) changedArg;
            return XDJPWidgetSlotMachineKt.updateXDJPWidgetSlotMachine(firstFlag, list, intArg, secondFlag, modifier, this.changed, this.defaults, composer, intValue);
        }
        // changedArg is unboxed in place, so a null value throws NullPointerException before
        // restartCardMatchClub runs.
        return CardMatchClubKt.restartCardMatchClub((Club) this.firstArg, this.intArg, this.firstFlag, this.secondFlag, (ThemeManager) this.secondArg, this.changed, this.defaults, (Composer) composerArg, (Integer) changedArg);
    }

    public CardMatchContent(boolean firstFlag, List firstArg, int intArg, boolean secondFlag, Modifier secondArg, int changed, int defaults) {
        this.variant = 1;
        this.firstFlag = firstFlag;
        this.firstArg = firstArg;
        this.intArg = intArg;
        this.secondFlag = secondFlag;
        this.secondArg = secondArg;
        this.changed = changed;
        this.defaults = defaults;
    }
}
