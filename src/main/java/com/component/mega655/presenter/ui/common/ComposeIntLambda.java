/*
 * Adapts thirty composable functions to the Function2 shape that takes a Composer and an Integer:
 * the constructor fixes an int value and a case number, and each invoke passes the stored value
 * plus its two arguments to the static function that number selects. Both arguments are cast
 * unchecked, so a caller must supply a Composer first and an Integer second, or the cast throws
 * ClassCastException. Indices 0 to 28 map one to one, and every other index reaches the last
 * branch.
 */
package com.component.mega655.presenter.ui.common;

import androidx.compose.runtime.Composer;

import com.component.mega655.presenter.ui.home.HomeScreenKt;
import com.component.mega655.presenter.ui.home.component.BackgroundImageViewKt;
import com.component.mega655.presenter.ui.home.component.BackgroundRadialViewKt;
import com.component.mega655.presenter.ui.home.component.CategoryGameContentKt;
import com.component.mega655.presenter.ui.home.component.GameCategoryContentKt;
import com.component.mega655.presenter.ui.home.component.HomeLoadingContentKt;
import com.component.mega655.presenter.ui.information.InformationScreenKt;
import com.component.mega655.presenter.ui.information.component.AboutContentKt;
import com.component.mega655.presenter.ui.information.component.HowToPlayContentKt;
import com.component.mega655.presenter.ui.information.component.HtmlTextContentKt;
import com.component.mega655.presenter.ui.information.component.RewardHeaderViewKt;
import com.component.mega655.presenter.ui.information.component.RewardItemViewKt;

public final class ComposeIntLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the target in invoke and never changes after construction, since the field is final.
     */
    public final int caseIndex;
    /**
     * Passed unchanged as the first argument to whichever target caseIndex selects; this class
     * never reads or alters it.
     */
    public final int value;

    /**
     * The argument order is value then caseIndex, the reverse of the field order, so swapped
     * arguments still compile but pick the wrong target; for example new ComposeIntLambda(3, 0)
     * stores value 3 and routes to the horizontal button selection function.
     */
    public ComposeIntLambda(int value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // Cases 0 to 15 call functions in this package, 16 to 21 call home screen functions, and
        // 22 to 28 plus the default call information screen functions.
        switch (this.caseIndex) {
            case 0:
                // Every branch follows the same pattern: this.value goes first, then the first
                // parameter cast to Composer, then the second cast to Integer; a null argument
                // passes either cast.
                return DSHorizontalButtonSelectionKt.recomposePreviewDSHorizontalButtonSelectionTab(this.value, (Composer)value, (Integer)value2);
            case 1:
                return DSLoseInternetPageKt.invokePreview(this.value, (Composer)value, (Integer)value2);
            case 2:
                return GoldTextBadgeKt.updatePreviewPreviewGoldText(this.value, (Composer)value, (Integer)value2);
            case 3:
                return GoldTextBadgeKt.updatePreviewGoldText(this.value, (Composer)value, (Integer)value2);
            case 4:
                return GoldTextBadgeKt.updateGoldTextBadge(this.value, (Composer)value, (Integer)value2);
            case 5:
                return IconLoadingKt.updatePreviewIconLoading(this.value, (Composer)value, (Integer)value2);
            case 6:
                return LoadingViewKt.updateLoadingViewPreview(this.value, (Composer)value, (Integer)value2);
            case 7:
                return LoseConnectionContentKt.updateLoseConnectionContentPreview(this.value, (Composer)value, (Integer)value2);
            case 8:
                return NumberViewKt.numberViewPreviewUpdate(this.value, (Composer)value, (Integer)value2);
            case 9:
                return NumbersListViewKt.recomposePreviewNumbersListView(this.value, (Composer)value, (Integer)value2);
            case 10:
                return PickCommonViewKt.previewPickCommonView(this.value, (Composer)value, (Integer)value2);
            case 11:
                return PickNumberViewKt.pickNumberViewPreviewScope(this.value, (Composer)value, (Integer)value2);
            case 12:
                return SelectNumbersTableViewKt.previewSelectNumbersTableView(this.value, (Composer)value, (Integer)value2);
            case 13:
                return TableNumbersViewKt.updateTableNumbersViewPreview(this.value, (Composer)value, (Integer)value2);
            case 14:
                return TableSelectNumberViewKt.renderTableSelectNumberViewPreview(this.value, (Composer)value, (Integer)value2);
            case 15:
                return TicketNumberDrawingKt.renderPreviewTicketNumberDrawing(this.value, (Composer)value, (Integer)value2);
            case 16:
                return HomeScreenKt.updateHomeScreenContentPreview(this.value, (Composer)value, (Integer)value2);
            case 17:
                return BackgroundImageViewKt.invokePreviewBackgroundImageView(this.value, (Composer)value, (Integer)value2);
            case 18:
                return BackgroundRadialViewKt.invokeBackgroundRadialViewPreview(this.value, (Composer)value, (Integer)value2);
            case 19:
                return CategoryGameContentKt.recomposeCategoryGameContent(this.value, (Composer)value, (Integer)value2);
            case 20:
                return GameCategoryContentKt.previewGameCategoryContent(this.value, (Composer)value, (Integer)value2);
            case 21:
                return HomeLoadingContentKt.recomposeHomeLoadingContent(this.value, (Composer)value, (Integer)value2);
            case 22:
                return InformationScreenKt.previewInformationContentBridge(this.value, (Composer)value, (Integer)value2);
            case 23:
                return AboutContentKt.runAboutContent(this.value, (Composer)value, (Integer)value2);
            case 24:
                return AboutContentKt.runPreviewAboutContent(this.value, (Composer)value, (Integer)value2);
            case 25:
                return HowToPlayContentKt.invokeHowToPlayContent(this.value, (Composer)value, (Integer)value2);
            case 26:
                return HowToPlayContentKt.invokePreviewHowToPlayContent(this.value, (Composer)value, (Integer)value2);
            case 27:
                return HtmlTextContentKt.invokePreviewHtmlTextContent(this.value, (Composer)value, (Integer)value2);
            case 28:
                return RewardHeaderViewKt.invokePreviewRewardHeaderView(this.value, (Composer)value, (Integer)value2);
            // Index 29 and any unlisted number, negatives included, land here, so an out-of-range
            // caseIndex does not fail in this class; it silently runs the reward item function.
            default:
                return RewardItemViewKt.previewRewardHeaderView(this.value, (Composer)value, (Integer)value2);
        }
    }
}
