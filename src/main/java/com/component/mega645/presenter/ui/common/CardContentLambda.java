/*
 * Replays one of five composables with stored arguments when Compose invokes it with a Composer
 * and boxed flags. Four constructors fill the same generic slots (subject, primary, secondary and
 * extra) with different types, and the selector tells invoke how to cast them back. Selectors 0
 * and 1 are two packages' table numbers views, 2 is hot event odds, 3 is a volleyball event card,
 * and any other value is a team content view. value, callback, changed and defaults keep their
 * types in every branch.
 */
package com.component.mega645.presenter.ui.common;

import androidx.compose.runtime.Composer;

import com.component.mega645.presenter.ui.home.model.SystemCategory;
import com.component.sb.data.model.odd.OddData;
import com.component.sb.presenter.components.hotevent.HotEventCardColors;
import com.component.sb.presenter.components.hotevent.HotEventCardKt;
import com.component.sb.presenter.components.hotevent.HotEventWidgetColors;
import com.component.sb.presenter.components.hotevent.VolleyBallEventListCardKt;
import com.component.sb.presenter.components.hotevent.model.BBOddDisplay;
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay;
import com.component.sb.presenter.ui.favorite.EventFavoriteStateState;
import com.component.sb.presenter.ui.league.v2.model.TeamDisplay;
import com.component.sb.presenter.ui.league.v2.team.TopTeamsViewKt;
import com.component.sb.theme.ThemeManager;

import java.util.List;

public final class CardContentLambda implements kotlin.jvm.functions.Function2 {
    // Selects which lambda body this instance runs
    public final int selector;
    /**
     * Generic slots whose content type depends on selector. A constructor and the invoke branch
     * for its selector must agree on which object goes in which slot, or the casts fail.
     */
    public final Object subject;
    public final Object primary;
    public final Object secondary;
    public final float value;
    public final kotlin.jvm.functions.Function1 callback;
    public final Object extra;
    public final int changed;
    public final int defaults;

    /**
     * Used with selector 0 or 1. subject is a SystemCategory from the mega645 or mega655 home
     * model respectively, the two lists go to primary and secondary, and the Function0 goes to
     * extra.
     */
    public CardContentLambda(Object subject, List list, List list2, float value, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 action, int changed, int defaults, int selector) {
        this.selector = selector;
        this.subject = subject;
        this.primary = list;
        this.secondary = list2;
        this.value = value;
        this.callback = callback;
        this.extra = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets selector 3. The theme manager goes to secondary and the card colors to extra, the
     * reverse of the slots the odds constructor uses for those kinds of objects.
     */
    public CardContentLambda(HotEventDisplay hotEventDisplay, BBOddDisplay bBOddDisplay, float value, kotlin.jvm.functions.Function1 callback, ThemeManager themeManager, HotEventCardColors hotEventCardColors, int changed, int defaults) {
        this.selector = 3;
        this.subject = hotEventDisplay;
        this.primary = bBOddDisplay;
        this.value = value;
        this.callback = callback;
        this.secondary = themeManager;
        this.extra = hotEventCardColors;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets selector 2. The two OddData go to subject and primary, the widget colors to secondary
     * and the theme manager to extra.
     */
    public CardContentLambda(float value, OddData oddData, OddData oddData2, HotEventWidgetColors hotEventWidgetColors, kotlin.jvm.functions.Function1 callback, ThemeManager themeManager, int changed, int defaults) {
        this.selector = 2;
        this.value = value;
        this.subject = oddData;
        this.primary = oddData2;
        this.secondary = hotEventWidgetColors;
        this.callback = callback;
        this.extra = themeManager;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets selector 4, which invoke reaches through its default branch. The favorite state goes to
     * primary, the Function0 to extra and the theme manager to secondary.
     */
    public CardContentLambda(TeamDisplay teamDisplay, float value, EventFavoriteStateState eventFavoriteStateState, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 callback, ThemeManager themeManager, int changed, int defaults) {
        this.selector = 4;
        this.subject = teamDisplay;
        this.value = value;
        this.primary = eventFavoriteStateState;
        this.extra = action;
        this.callback = callback;
        this.secondary = themeManager;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Any selector outside 0 to 3 falls through to the team content view. A constructor paired
        // with the wrong selector therefore reaches a branch whose casts do not match the stored
        // objects.
        switch (this.selector) {
            case 0:
                return TableNumbersViewKt.restartTableNumbersView((SystemCategory) this.subject, (List) this.primary, (List) this.secondary, this.value, this.callback, (kotlin.jvm.functions.Function0) this.extra, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return com.component.mega655.presenter.ui.common.TableNumbersViewKt.restartTableNumbersView((com.component.mega655.presenter.ui.home.model.SystemCategory) this.subject, (List) this.primary, (List) this.secondary, this.value, this.callback, (kotlin.jvm.functions.Function0) this.extra, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return HotEventCardKt.restartHotEventOdds(this.value, (OddData) this.subject, (OddData) this.primary, (HotEventWidgetColors) this.secondary, this.callback, (ThemeManager) this.extra, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                return VolleyBallEventListCardKt.restartVolleyBallEventListCard((HotEventDisplay) this.subject, (BBOddDisplay) this.primary, this.value, this.callback, (ThemeManager) this.secondary, (HotEventCardColors) this.extra, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                return TopTeamsViewKt.restartTeamContentView((TeamDisplay) this.subject, this.value, (EventFavoriteStateState) this.primary, (kotlin.jvm.functions.Function0) this.extra, this.callback, (ThemeManager) this.secondary, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
