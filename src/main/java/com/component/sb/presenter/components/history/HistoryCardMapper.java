/*
 * Packs thirty single-argument callbacks from the history, hot event, match detail and odd
 * components into one Function1. kind picks the target, and invoke casts the argument to that
 * target's parameter type. Kinds 26, 27 and 29 turn an Integer into an item key, a content type or
 * a blocked key for an odd component. A cast that does not fit the chosen kind throws
 * ClassCastException when invoke runs, not when the object is built.
 */
package com.component.sb.presenter.components.history;

import com.component.sb.data.model.history.HistoryCardDisplayItem;
import com.component.sb.presenter.components.hotevent.BBEventListCardKt;
import com.component.sb.presenter.components.hotevent.BBEventListOddsKt;
import com.component.sb.presenter.components.hotevent.CombatEventListCardKt;
import com.component.sb.presenter.components.hotevent.CombatEventListOddsKt;
import com.component.sb.presenter.components.hotevent.EventLeftCardKt;
import com.component.sb.presenter.components.hotevent.EventListOddCardKt;
import com.component.sb.presenter.components.hotevent.HotEventCardKt;
import com.component.sb.presenter.components.hotevent.SoccerEventListCardKt;
import com.component.sb.presenter.components.hotevent.TableTennisEventListCardKt;
import com.component.sb.presenter.components.hotevent.TableTennisEventListOddsKt;
import com.component.sb.presenter.components.hotevent.VolleyBallEventListCardKt;
import com.component.sb.presenter.components.hotevent.VolleyBallEventListOddsKt;
import com.component.sb.presenter.components.match.MatchDetailInfoKt;
import com.component.sb.presenter.components.match.detail.MatchDetailOddKt;
import com.component.sb.presenter.components.match.detail.MatchDetailVerticalOddKt;
import com.component.sb.presenter.components.odd.Odd1X2ComponentKt;
import com.component.sb.presenter.components.odd.OddHDCComponentKt;
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem;
import com.component.sb.presenter.ui.becomponent.model.SelectionType;
import com.component.sb.presenter.widget.hot.HotEventAction;

import kotlin.jvm.functions.Function1;

public final class HistoryCardMapper implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int kind;

    /**
     * Any int is accepted. Every value outside 0 to 28 falls to the default branch, so kind 29 and
     * kind -1 both reach OddHDCComponentKt.oddBlockedKey.
     */
    public HistoryCardMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj to what its target expects. Kinds 0 and 1 take a
        // HistoryCardDisplayItem. Kinds 2, 4, 6, 11, 15 to 18 and 20 take a HotEventAction. Kinds
        // 3, 5, 8, 14, 19, 21, 24, 25 and 28 take a BeDisplayItem. Kinds 7, 9 and 10 take a
        // SelectionType. Kinds 12, 13 and 23 take a Boolean. Kinds 22, 26, 27 and the default take
        // an Integer.
        switch (this.kind) {
            case 0:
                return HistoryPLCardKt.ignoreFirstItemEvent((HistoryCardDisplayItem) obj);
            case 1:
                return HistoryPLCardKt.ignoreThirdItemEvent((HistoryCardDisplayItem) obj);
            case 2:
                return BBEventListCardKt.ignoreHotEventAction((HotEventAction) obj);
            case 3:
                return BBEventListOddsKt.noopDisplayItemAction((BeDisplayItem) obj);
            case 4:
                return CombatEventListCardKt.onHotEventAction((HotEventAction) obj);
            case 5:
                return CombatEventListOddsKt.noopDisplayItemHandler((BeDisplayItem) obj);
            case 6:
                return EventLeftCardKt.ignoreAction((HotEventAction) obj);
            case 7:
                return EventListOddCardKt.ignoreSelection((SelectionType) obj);
            case 8:
                return EventListOddCardKt.ignoreItemClick((BeDisplayItem) obj);
            case 9:
                return EventListOddCardKt.ignoreThreeSelection((SelectionType) obj);
            case 10:
                return HotEventCardKt.ignoreSelectionType((SelectionType) obj);
            case 11:
                return HotEventCardKt.ignoreCardViewAction((HotEventAction) obj);
            case 12:
                // Cases 12 and 13 pass the boxed Boolean on, while case 23 unboxes it, so a null
                // argument reaches the target only in 12 and 13 and throws NullPointerException in
                // 23.
                return HotEventCardKt.ignoreFavoriteToggle((Boolean) obj);
            case 13:
                return HotEventCardKt.ignoreFlagChange((Boolean) obj);
            case 14:
                return HotEventCardKt.ignoreDisplayItem((BeDisplayItem) obj);
            case 15:
                return HotEventCardKt.ignoreCardAction((HotEventAction) obj);
            case 16:
                return SoccerEventListCardKt.ignoreCardAction((HotEventAction) obj);
            case 17:
                return SoccerEventListCardKt.ignoreBottomAction((HotEventAction) obj);
            case 18:
                return TableTennisEventListCardKt.onHeaderAction((HotEventAction) obj);
            case 19:
                return TableTennisEventListOddsKt.onDisplayItemClicked((BeDisplayItem) obj);
            case 20:
                return VolleyBallEventListCardKt.noopHotEventAction((HotEventAction) obj);
            case 21:
                return VolleyBallEventListOddsKt.consumeDisplayItem((BeDisplayItem) obj);
            case 22:
                // This case, 26, 27 and the default unbox the Integer with intValue(), so a null
                // argument throws NullPointerException before the target runs.
                return MatchDetailInfoKt.noopIntCallback(((Integer) obj).intValue());
            case 23:
                return MatchDetailInfoKt.noopBooleanCallback(((Boolean) obj).booleanValue());
            case 24:
                return MatchDetailOddKt.ignoreDisplayItem((BeDisplayItem) obj);
            case 25:
                return MatchDetailVerticalOddKt.ignoreDisplayItem((BeDisplayItem) obj);
            case 26:
                return Odd1X2ComponentKt.itemKey(((Integer) obj).intValue());
            case 27:
                return Odd1X2ComponentKt.contentType(((Integer) obj).intValue());
            case 28:
                return Odd1X2ComponentKt.ignoreItem((BeDisplayItem) obj);
            default:
                return OddHDCComponentKt.oddBlockedKey(((Integer) obj).intValue());
        }
    }
}
