/*
 * Packs the arguments of one of six composables into shared slots (primary, secondary, handler and
 * two booleans) so a single class can restart any of them. Each constructor fixes which types go
 * in which slot, and invoke casts each slot back to the type its variant's target expects.
 * Variants 3, 4 and 5 have dedicated constructors that set variant themselves. Variants 0 to 2
 * come through the general constructor, which takes the variant as its last argument.
 */
package com.component.baccarat.presenter.home.expandable_view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.component.baccarat.presenter.home.model.Predict;
import com.component.sb.presenter.components.hotevent.model.HotLeagueDisplay;
import com.component.sb.presenter.components.hotevent.score.SportScoreColors;
import com.component.sb.presenter.components.hotevent.score.SportScoreKt;
import com.component.sb.presenter.ui.home.v2.eventlist.ExpandableHotEventListKt;
import com.component.sb.theme.ThemeManager;
import com.component.xocdiajp.presenter.ui.home.component.XDJPSlotMachineKt;

import java.util.List;

import app.webview.r_2;

import kotlin.Unit;

// Recompose callback shared by several composables; variant picks the target and how the fields are cast.
public final class EventListContent implements kotlin.jvm.functions.Function2 {
    /**
     * Holds a Modifier for variants 0, 1 and 3, a HotLeagueDisplay for 2, and a String for 4 and
     * 5.
     */
    public final Object primary;
    public final boolean enabled;
    public final boolean expanded;
    /**
     * Holds a Function1 for 0 and 1, a ThemeManager for 2, a String for 3, a Function0 for 4 and
     * SportScoreColors for 5.
     */
    public final Object handler;
    /**
     * Holds a Predict for 0 and 1 (from two different packages), a Function0 for 2, a List for 3
     * and 5, and a String for 4.
     */
    public final Object secondary;
    public final int changedFlags;
    public final int defaultFlags;
    public final int variant;

    /**
     * Parameter order is primary, enabled, expanded, secondary, handler. obj2 fills secondary and
     * obj3 fills handler, even though handler is declared first.
     */
    public EventListContent(Object obj, boolean z, boolean z2, Object obj2, Object obj3, int i, int i2, int i3) {
        this.primary = obj;
        this.enabled = z;
        this.expanded = z2;
        this.secondary = obj2;
        this.handler = obj3;
        this.changedFlags = i;
        this.defaultFlags = i2;
        this.variant = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return SummaryHistoryBeViewKt.invokePredictView((Modifier) this.primary, this.enabled, this.expanded, (Predict) this.secondary, (kotlin.jvm.functions.Function1) this.handler, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return com.component.rongho.presenter.home.component.SummaryHistoryBeViewKt.predictViewUpdate((Modifier) this.primary, this.enabled, this.expanded, (com.component.rongho.presenter.home.model.Predict) this.secondary, (kotlin.jvm.functions.Function1) this.handler, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ExpandableHotEventListKt.updateEventListHeader((HotLeagueDisplay) this.primary, this.enabled, this.expanded, (kotlin.jvm.functions.Function0) this.secondary, (ThemeManager) this.handler, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                // The slot order is rearranged here. enabled comes first and the Modifier from
                // primary goes fifth, matching the variant 3 constructor's parameter order.
                return XDJPSlotMachineKt.xdjpSlotMachine(this.enabled, (List) this.secondary, (String) this.handler, this.expanded, (Modifier) this.primary, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                // Unlike the other cases, this one ignores the incoming Integer. It forces bit 0
                // of changedFlags on, passes that through updateChangedFlags and puts defaultFlags
                // last. The call's result is dropped and Unit.INSTANCE is returned.
                r_2.b((String) this.primary, (String) this.secondary, this.enabled, (kotlin.jvm.functions.Function0) this.handler, this.expanded, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            // Reached for variant 5 and for any value not matched above, such as 9.
            default:
                return SportScoreKt.recomposeSportScore((String) this.primary, (List) this.secondary, this.enabled, this.expanded, (SportScoreColors) this.handler, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Builds variant 4. The two Strings go to primary and secondary and the Function0 goes to
     * handler, which case 4 casts back.
     */
    public EventListContent(String primary, String secondary, boolean enabled, kotlin.jvm.functions.Function0 handler, boolean expanded, int changedFlags, int defaultFlags) {
        this.variant = 4;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
        this.handler = handler;
        this.expanded = expanded;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public EventListContent(String primary, List secondary, boolean enabled, boolean expanded, SportScoreColors handler, int changedFlags, int defaultFlags) {
        this.variant = 5;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
        this.expanded = expanded;
        this.handler = handler;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds variant 3 with its parameters in the same order the xdjpSlotMachine call receives
     * them.
     */
    public EventListContent(boolean enabled, List secondary, String handler, boolean expanded, Modifier primary, int changedFlags, int defaultFlags) {
        this.variant = 3;
        this.enabled = enabled;
        this.secondary = secondary;
        this.handler = handler;
        this.expanded = expanded;
        this.primary = primary;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
