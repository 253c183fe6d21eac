/*
 * Replays one of thirty preview composables when invoked with a Composer and an int, choosing it
 * by the stored variant. Every target receives the same three arguments, the captured changed
 * value, the Composer and the int, so a single class serves previews from this widget package and
 * from the sb component packages. Cases 0 to 28 each name one preview, and any other variant,
 * including 29 and negative values, falls to MatchWinRateKt.MatchWinRatePreview.
 */
package com.component.rongho.presenter.widget;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.components.SearchViewKt;
import com.component.sb.presenter.components.cardmatch.CardMatchClubKt;
import com.component.sb.presenter.components.cardmatch.CardMatchKt;
import com.component.sb.presenter.components.cardmatch.CardMatchModeKt;
import com.component.sb.presenter.components.cardmatch.CardMatchOddKt;
import com.component.sb.presenter.components.cardmatch.CardMatchTimeKt;
import com.component.sb.presenter.components.cardmatch.CustomShapeViewKt;
import com.component.sb.presenter.components.cardmatch.OddCardKt;
import com.component.sb.presenter.components.cardmatch.VerticalOddCardKt;
import com.component.sb.presenter.components.history.BResultKt;
import com.component.sb.presenter.components.history.BTypeKt;
import com.component.sb.presenter.components.history.HistoryCardKt;
import com.component.sb.presenter.components.history.HistoryCashOutItemKt;
import com.component.sb.presenter.components.history.HistoryMatchInfoKt;
import com.component.sb.presenter.components.history.HistoryPLCardKt;
import com.component.sb.presenter.components.history.OddSelectionKt;
import com.component.sb.presenter.components.hotevent.BBEventListCardKt;
import com.component.sb.presenter.components.hotevent.CombatEventListCardKt;
import com.component.sb.presenter.components.hotevent.HotEventCardKt;
import com.component.sb.presenter.components.hotevent.SoccerEventListCardKt;
import com.component.sb.presenter.components.hotevent.TableTennisEventListCardKt;
import com.component.sb.presenter.components.hotevent.VolleyBallEventListCardKt;
import com.component.sb.presenter.components.loader.SBLoadingViewKt;
import com.component.sb.presenter.components.loader.SBVoltaLightingBallKt;
import com.component.sb.presenter.components.match.MatchDetailInfoKt;
import com.component.sb.presenter.components.match.MatchInfoKt;
import com.component.sb.presenter.components.match.MatchWinRateKt;

import kotlin.jvm.functions.Function2;

public final class RHWidgetComposableDispatcher implements Function2 {
    /**
     * Selects the preview; only the values 0 to 28 have their own branch.
     */
    public final int variant;
    /**
     * Passed unchanged as the first argument of every preview call.
     */
    public final int changed;

    /**
     * The first argument is stored as changed and the second as the variant, the reverse of the
     * field order, so new RHWidgetComposableDispatcher(0, 5) selects CardMatchKt.CardMatchPreview
     * with changed set to 0.
     */
    public RHWidgetComposableDispatcher(int i, int i2) {
        this.variant = i2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts run inside each branch, so a first argument that is not a Composer, or a
        // second that is not a Number, throws ClassCastException whichever preview is chosen.
        switch (this.variant) {
            case 0:
                // Cases 0 to 2 reach previews in this widget package: the list view, the widget
                // view and the winning animation.
                return RHWidgetListBeViewKt.ListPreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
            case 1:
                return RHWidgetViewKt.RHWidgetViewPreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
            case 2:
                return RHWidgetWinningAnimationViewKt.WinningAnimationViewPreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
            case 3:
                // From this case on, every target lives in the sb components packages, starting
                // with the search view.
                return SearchViewKt.SearchViewPreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
            case 4:
                // Cases 4 to 11 cover the cardmatch package, ending with OddCardPreview and
                // VerticalOddCardPreview.
                return CardMatchClubKt.CardMatchClubPreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
            case 5:
                return CardMatchKt.CardMatchPreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
            case 6:
                return CardMatchModeKt.CardMatchModePreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
            case 7:
                return CardMatchOddKt.CardMatchOddPreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
            case 8:
                return CardMatchTimeKt.CardMatchTimePreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
            case 9:
                return CustomShapeViewKt.CustomShapeViewPreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
            case 10:
                return OddCardKt.OddCardPreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
            case 11:
                return VerticalOddCardKt.VerticalOddCardPreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
            case 12:
                // Cases 12 to 18 cover the history package.
                return BResultKt.BResultPreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
            case 13:
                return BTypeKt.BTypePreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
            case 14:
                return HistoryCardKt.HistoryCardPreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
            case 15:
                return HistoryCashOutItemKt.HistoryCashOutItemPreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
            case 16:
                return HistoryMatchInfoKt.HistoryMatchInfoPreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
            case 17:
                return HistoryPLCardKt.HistoryPLCardPreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
            case 18:
                return OddSelectionKt.OddSelectionPreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
            case 19:
                // Cases 19 to 24 cover the hotevent package: the five event list cards and the hot
                // event card.
                return BBEventListCardKt.BBEventListCardPreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
            case 20:
                return CombatEventListCardKt.CombatEventListCardPreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
            case 21:
                return HotEventCardKt.HotEventCardPreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
            case 22:
                return SoccerEventListCardKt.SoccerEventListCardPreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
            case 23:
                return TableTennisEventListCardKt.TableTennisEventListCardPreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
            case 24:
                return VolleyBallEventListCardKt.VolleyBallEventListCardPreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
            case 25:
                // Cases 25 and 26 cover the loader package.
                return SBLoadingViewKt.SBLoadingViewPreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
            case 26:
                return SBVoltaLightingBallKt.SBVoltaLightingBallPreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
            case 27:
                // Case 27, case 28 and the default branch cover the match package, so an
                // out-of-range variant still renders a match preview rather than failing.
                return MatchDetailInfoKt.MatchDetailInfoPreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
            case 28:
                return MatchInfoKt.MatchInfoPreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
            default:
                return MatchWinRateKt.MatchWinRatePreview(this.changed, (Composer) obj, ((Number) obj2).intValue());
        }
    }
}
