/*
 * Routes one Compose callback to one of thirty preview functions spread over several packages,
 * chosen by an integer fixed at construction. The runtime calls invoke with a Composer and a boxed
 * flag word. invoke unboxes both and forwards them, together with the stored changed value, to the
 * selected function, then returns that function's result. Both fields are final, so a given
 * instance always dispatches to the same preview with the same changed value.
 */
package com.component.sb.presenter.ui.sport.components.favorite;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.ui.topperformer.TopPerformerScreenKt;
import com.component.sb.presenter.ui.topperformer.component.FilterTopPerformBottomSheetKt;
import com.component.sb.presenter.ui.topperformer.component.UserTopPerformerCardKt;
import com.component.sb.presenter.ui.topperformer.component.userinfo.PerformHistoryOddKt;
import com.component.sb.presenter.ui.topperformer.component.userinfo.TopPerformUserInfoBottomSheetKt;
import com.component.sb.presenter.widget.hot.HotEventTabWidgetKt;
import com.component.sb.presenter.widget.hot.HotMatchWidgetKt;
import com.component.sb.presenter.widget.outright.ExpandableOutrightEventKt;
import com.component.sb.presenter.widget.top.TopLeagueWidgetKt;
import com.component.sb.presenter.widget.volta.VoltaWidgetKt;
import com.component.sb.presenter.widget.volta.component.VoltaBSlipComponentKt;
import com.component.sb.presenter.widget.volta.component.VoltaOddInfoKt;
import com.component.sicbo.presenter.ui.home.bottom_layout.BigRoadViewKt;
import com.component.sicbo.presenter.ui.home.bottom_layout.SBTopDetailBottomViewKt;
import com.component.sicbo.presenter.ui.home.bottom_layout.StatisticSummaryViewKt;
import com.component.sicbo.presenter.ui.home.bottomsheet.BeHistoryBottomSheetKt;
import com.component.sicbo.presenter.ui.home.bottomsheet.InstructionBottomSheetKt;
import com.component.sicbo.presenter.ui.home.component.Tab1BeViewKt;
import com.component.sicbo.presenter.ui.home.component.Tab2BeViewKt;
import com.component.sicbo.presenter.ui.widget.SBWidgetWinningAnimationViewKt;

// Shared composable lambda body; lambdaId selects which preview is recomposed.
public final class ComposableDispatchLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Ids 0 through 28 each map to a specific preview. Any other value, negative or above 28,
     * falls to the default branch and does not fail.
     */
    public final int lambdaId;
    /**
     * Passed as the first argument to whichever preview runs. It is fixed per instance and is
     * separate from the per-call flags that arrive through invoke.
     */
    public final int changed;

    /**
     * The parameters come in the order changed, then lambdaId, which is the reverse of the field
     * order. Swapping them silently picks another preview: new ComposableDispatchLambda(5, 0) runs
     * the favorite odd setting preview with changed 5, not preview 5.
     */
    public ComposableDispatchLambda(int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The id is read once, and the switch uses this local copy.
        int id = this.lambdaId;
        // The casts trust the caller. A non-Composer first argument throws ClassCastException, and
        // a null or non-Integer second argument fails while being unboxed, before any preview
        // runs.
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        switch (id) {
            case 0:
                return FavoriteOddSettingBottomSheetKt.invokeFavoriteOddSettingPreview(this.changed, composer, flags);
            case 1:
                return LeagueSettingPageContentKt.renderPreview(this.changed, composer, flags);
            case 2:
                return TopPerformerScreenKt.recomposePreviewTopPerformerScreen(this.changed, composer, flags);
            case 3:
                return FilterTopPerformBottomSheetKt.invokePreviewFilterTopPerformBottomSheet(this.changed, composer, flags);
            case 4:
                return UserTopPerformerCardKt.invokePreviewUserTopPerformerCard(this.changed, composer, flags);
            // Id 5 is the performer history odd preview and does not take the user info sheet
            // path.
            case 5:
                return PerformHistoryOddKt.previewPerformerHistoryOddUpdate(this.changed, composer, flags);
            case 6:
                return TopPerformUserInfoBottomSheetKt.previewTopPerformUserInfoBottomSheet(this.changed, composer, flags);
            case 7:
                return HotEventTabWidgetKt.hotMatchComponentPreview(this.changed, composer, flags);
            case 8:
                return HotEventTabWidgetKt.hotEventWidgetPreview(this.changed, composer, flags);
            case 9:
                return HotMatchWidgetKt.updateHotMatchComponentPreview(this.changed, composer, flags);
            case 10:
                return ExpandableOutrightEventKt.previewExpandableOutrightEvent(this.changed, composer, flags);
            case 11:
                return TopLeagueWidgetKt.updateTopLeagueItemPreview(this.changed, composer, flags);
            case 12:
                return VoltaWidgetKt.invokeWidgetPreview(this.changed, composer, flags);
            case 13:
                return VoltaBSlipComponentKt.previewVoltaBSlipComponentFirst(this.changed, composer, flags);
            case 14:
                return VoltaBSlipComponentKt.previewVoltaBSlipComponentSecond(this.changed, composer, flags);
            case 15:
                return VoltaOddInfoKt.invokePreviewBOddInfo(this.changed, composer, flags);
            // This BigRoadViewKt is the imported class. The default branch calls a class with the
            // same simple name from another package, so the two ids render different previews.
            case 16:
                return BigRoadViewKt.matrixGridPreviewRestart(this.changed, composer, flags);
            case 17:
                return SBTopDetailBottomViewKt.invokeTopDetailBottomViewPreview(this.changed, composer, flags);
            case 18:
                return StatisticSummaryViewKt.invokeStatisticSummaryViewPreview(this.changed, composer, flags);
            // Ids 19 through 23 all target functions in BeHistoryBottomSheetKt, each one distinct.
            case 19:
                return BeHistoryBottomSheetKt.previewBeHistoryView(this.changed, composer, flags);
            case 20:
                return BeHistoryBottomSheetKt.previewBeHistoryViewAlt(this.changed, composer, flags);
            case 21:
                return BeHistoryBottomSheetKt.BeHistoryBottomSheetPreview2(this.changed, composer, flags);
            case 22:
                return BeHistoryBottomSheetKt.previewBeHistoryPanel(this.changed, composer, flags);
            case 23:
                return BeHistoryBottomSheetKt.previewBeHistoryList(this.changed, composer, flags);
            case 24:
                return InstructionBottomSheetKt.invokeInstructionViewPreview(this.changed, composer, flags);
            case 25:
                return InstructionBottomSheetKt.invokeInstructionBottomSheetPreview(this.changed, composer, flags);
            case 26:
                return Tab1BeViewKt.previewTab1BeView(this.changed, composer, flags);
            case 27:
                return Tab2BeViewKt.tab2BeViewPreviewEntry(this.changed, composer, flags);
            case 28:
                return SBWidgetWinningAnimationViewKt.invokeWinningAnimationViewPreview(this.changed, composer, flags);
            // Catches every id outside 0 to 28. Because this class shares its simple name with the
            // imported BigRoadViewKt, it has to be written fully qualified.
            default:
                return com.component.taixiujp.presenter.home.component.BigRoadViewKt.invokeMatrixGridPreview(this.changed, composer, flags);
        }
    }
}
