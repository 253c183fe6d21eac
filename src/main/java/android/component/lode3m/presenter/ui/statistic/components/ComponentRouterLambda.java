/*
 * Runs one of thirty composables again when the Compose runtime calls back with a Composer and an
 * int. The captured index picks the target, from period-count previews in this package to banners,
 * filters and views in the baccarat and baucua packages, and the captured indexMain is the first
 * argument of every call, followed by the Composer and the unboxed int.
 */
package android.component.lode3m.presenter.ui.statistic.components;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.runtime.Composer;

import com.component.baccarat.presenter.home.component.ListBeViewKt;
import com.component.baccarat.presenter.home.component.WinningAnimationViewKt;
import com.component.baccarat.presenter.home.expandable_view.BigRoadViewKt;
import com.component.baccarat.presenter.home.expandable_view.DerivativeViewKt;
import com.component.baccarat.presenter.home.expandable_view.SummaryHistoryBeViewKt;
import com.component.baccarat.presenter.home.fixed_view.BeHistoryBottomSheetKt;
import com.component.baccarat.presenter.home.fixed_view.InstructionBottomSheetKt;
import com.component.baccarat.presenter.widget.BCRWidgetHistoryKt;
import com.component.baccarat.presenter.widget.BCRWidgetListBeViewKt;
import com.component.baccarat.presenter.widget.BCRWidgetViewKt;
import com.component.baccarat.presenter.widget.BCRWidgetWinningAnimationViewKt;
import com.component.baucua.presenter.ui.bottomdetails.components.HistoryBeViewKt;
import com.component.baucua.presenter.ui.home.components.BeContentViewKt;
import com.component.sb.presenter.components.other.LGBannerKt;
import com.component.sb.presenter.components.other.SMBannerKt;
import com.component.sb.presenter.components.selection.FilterSelectionKt;

/**
 * Shared restart lambda for composables without own parameters; {@code index} selects the target.
 */
public final class ComponentRouterLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke; 0 to 28 each name one target, and any other value, for example
     * 29 or -1, uses the default branch.
     */
    public final int index;
    /**
     * Forwarded unchanged as the first int argument to whichever target the index selects.
     */
    public final int indexMain;

    /**
     * indexMain comes first here, then the branch index, the reverse of the field order.
     */
    public ComponentRouterLambda(int indexMain, int index) {
        this.index = index;
        this.indexMain = indexMain;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int index = this.index;
        Composer composer = (Composer) composerObject;
        // The second callback argument must be a non-null Integer, otherwise the cast or unboxing
        // throws before any branch is chosen.
        int intValue = (Integer) flagsObject;
        // Callers build this object with a fixed index, so renumbering any case must be matched at
        // every place it is constructed.
        switch (index) {
            // Indexes 0 and 1 target preview composables in this package; the rest reach other
            // packages.
            case 0:
                return ChoosePeriodCountViewKt.recomposeChoosePeriodCountViewPreview(indexMain, composer, intValue);
            case 1:
                return SelectPeriodCountBottomSheetKt.recomposeSelectPeriodCountBottomSheetPreview(indexMain, composer,
                        intValue);
            case 2:
                return ReportDrawnKt.d(indexMain, composer, intValue);
            // Indexes 3 to 5 call into the com.component.sb packages.
            case 3:
                return LGBannerKt.recomposeLGBanner(indexMain, composer, intValue);
            case 4:
                return SMBannerKt.recomposeSMBanner(indexMain, composer, intValue);
            case 5:
                return FilterSelectionKt.recomposeFilterSelection(indexMain, composer, intValue);
            // Indexes 6 to 24 call into the baccarat packages, grouped by file: home views first,
            // then the expandable views, the fixed bottom sheets and the widget views.
            case 6:
                return ListBeViewKt.recomposeListBeView(indexMain, composer, intValue);
            case 7:
                return WinningAnimationViewKt.recomposeWinningAnimationView(indexMain, composer, intValue);
            case 8:
                return BigRoadViewKt.recomposeBigRoadView(indexMain, composer, intValue);
            case 9:
                return BigRoadViewKt.recomposeBigRoadColumn(indexMain, composer, intValue);
            case 10:
                return DerivativeViewKt.recomposeDerivativeView(indexMain, composer, intValue);
            case 11:
                return SummaryHistoryBeViewKt.recomposeSummaryHistoryBeView(indexMain, composer, intValue);
            case 12:
                return SummaryHistoryBeViewKt.recomposeSummaryHistoryRow(indexMain, composer, intValue);
            // Indexes 13 to 18 each rerun a different part of the same bottom sheet file.
            case 13:
                return BeHistoryBottomSheetKt.recomposeBeHistoryBottomSheet(indexMain, composer, intValue);
            case 14:
                return BeHistoryBottomSheetKt.recomposeBeHistoryHeader(indexMain, composer, intValue);
            case 15:
                return BeHistoryBottomSheetKt.recomposeBeHistoryTabs(indexMain, composer, intValue);
            case 16:
                return BeHistoryBottomSheetKt.recomposeBeHistoryList(indexMain, composer, intValue);
            case 17:
                return BeHistoryBottomSheetKt.recomposeBeHistoryItem(indexMain, composer, intValue);
            case 18:
                return BeHistoryBottomSheetKt.recomposeBeHistoryEmpty(indexMain, composer, intValue);
            case 19:
                return InstructionBottomSheetKt.recomposeInstructionBottomSheet(indexMain, composer, intValue);
            case 20:
                return InstructionBottomSheetKt.recomposeInstructionContent(indexMain, composer, intValue);
            case 21:
                return BCRWidgetHistoryKt.recomposeBCRWidgetHistory(indexMain, composer, intValue);
            case 22:
                return BCRWidgetListBeViewKt.recomposeBCRWidgetListBeView(indexMain, composer, intValue);
            case 23:
                return BCRWidgetViewKt.recomposeBCRWidgetView(indexMain, composer, intValue);
            case 24:
                return BCRWidgetWinningAnimationViewKt.recomposeBCRWidgetWinningAnimationView(indexMain, composer,
                        intValue);
            // Indexes 25 to 28 and the default call into the baucua packages; 27, 28 and the
            // default use full names because the baccarat ListBeViewKt and WinningAnimationViewKt
            // are the imported ones.
            case 25:
                return HistoryBeViewKt.recomposeHistoryBeHeader(indexMain, composer, intValue);
            case 26:
                return BeContentViewKt.recomposeBeContentView(indexMain, composer, intValue);
            case 27:
                return com.component.baucua.presenter.ui.home.components.ListBeViewKt.recomposeListBeView(indexMain,
                        composer, intValue);
            case 28:
                return com.component.baucua.presenter.ui.home.components.ListBeViewKt.recomposeListBeItem(indexMain,
                        composer, intValue);
            // Catches 29 and every value outside 0 to 28, so an unexpected index reruns this view
            // instead of failing.
            default:
                return com.component.baucua.presenter.ui.home.components.WinningAnimationViewKt
                        .recomposeWinningAnimationView(indexMain, composer, intValue);
        }
    }
}
