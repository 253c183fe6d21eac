/*
 * Packs a choice among thirty composable entry points into one Function2 object. The index picks
 * the target, and the argument is forwarded unchanged together with the Composer and Integer that
 * the caller passes in. Indexes 0 and 1 reach functions in this package, and 2 through 28 reach
 * common, home and information UI functions imported from the mega645 packages. Every other value
 * reaches the about-content preview. Both fields are final, so one instance always dispatches to
 * the same target.
 */
package com.component.lodemd5.presenter.ui.statistic.components;

import androidx.compose.runtime.Composer;

import com.component.mega645.presenter.dialog.CommonDialogContentKt;
import com.component.mega645.presenter.ui.common.AngularGradientLoadingKt;
import com.component.mega645.presenter.ui.common.BaseCustomViewAnimatedUpDownKt;
import com.component.mega645.presenter.ui.common.BuyButtonKt;
import com.component.mega645.presenter.ui.common.ConfirmButtonKt;
import com.component.mega645.presenter.ui.common.DSHorizontalButtonSelectionKt;
import com.component.mega645.presenter.ui.common.DSLoseInternetPageKt;
import com.component.mega645.presenter.ui.common.IconLoadingKt;
import com.component.mega645.presenter.ui.common.LoadingViewKt;
import com.component.mega645.presenter.ui.common.LoseConnectionContentKt;
import com.component.mega645.presenter.ui.common.NumberViewKt;
import com.component.mega645.presenter.ui.common.NumbersListViewKt;
import com.component.mega645.presenter.ui.common.PickCommonViewKt;
import com.component.mega645.presenter.ui.common.PickNumberViewKt;
import com.component.mega645.presenter.ui.common.SelectNumbersTableViewKt;
import com.component.mega645.presenter.ui.common.TableNumbersViewKt;
import com.component.mega645.presenter.ui.common.TableSelectNumberViewKt;
import com.component.mega645.presenter.ui.common.TicketNumberDrawingKt;
import com.component.mega645.presenter.ui.home.HomeScreenKt;
import com.component.mega645.presenter.ui.home.component.BackgroundImageViewKt;
import com.component.mega645.presenter.ui.home.component.BackgroundRadialViewKt;
import com.component.mega645.presenter.ui.home.component.CategoryGameContentKt;
import com.component.mega645.presenter.ui.home.component.GameCategoryContentKt;
import com.component.mega645.presenter.ui.home.component.HomeLoadingContentKt;
import com.component.mega645.presenter.ui.information.InformationScreenKt;
import com.component.mega645.presenter.ui.information.component.AboutContentKt;

import kotlin.jvm.functions.Function2;

// Calls the composable lambda chosen by index, passing the stored argument.
public final class ComposableDispatcher implements Function2 {
    /**
     * Selects the target in invoke; only 0 to 28 have their own case, and anything else, including
     * negative values, goes to the default branch.
     */
    public final int index;
    /**
     * Passed unchanged as the first parameter of whichever target runs; this class neither reads
     * nor checks it.
     */
    public final int argument;

    /**
     * Takes argument before index, the reverse of the field order, so new ComposableDispatcher(5,
     * 6) stores argument 5 and index 6 and later calls BuyButtonKt.invokePreviewBuyButton with 5.
     */
    public ComposableDispatcher(int argument, int index) {
        this.index = index;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first invoke parameter must be a Composer and the second an Integer; any other type
        // throws ClassCastException at the cast in the chosen case. A null passes both casts, and
        // its handling is up to the target.
        switch (this.index) {
            case 0:
                // Each branch returns the target's result directly, so invoke yields whatever that
                // function returns.
                return ChoosePeriodViewKt.invokePreview(this.argument, (Composer) obj, (Integer) obj2);
            case 1:
                return SelectPeriodCountBottomSheetKt.invokeUpdate(this.argument, (Composer) obj, (Integer) obj2);
            case 2:
                return CommonDialogContentKt.invokePreviewCommonDialogContent(this.argument, (Composer) obj, (Integer) obj2);
            case 3:
                return AngularGradientLoadingKt.recomposePreviewCustomLoading(this.argument, (Composer) obj, (Integer) obj2);
            case 4:
                return BaseCustomViewAnimatedUpDownKt.invokePreviewBaseCustomViewAnimatedUpDown(this.argument, (Composer) obj, (Integer) obj2);
            // Cases 5 and 6 both target BuyButtonKt, and cases 7 and 8 both target
            // ConfirmButtonKt, but each reaches a different function, so neighbouring indexes are
            // not interchangeable.
            case 5:
                return BuyButtonKt.invokePreviewBuyButtonDisabled(this.argument, (Composer) obj, (Integer) obj2);
            case 6:
                return BuyButtonKt.invokePreviewBuyButton(this.argument, (Composer) obj, (Integer) obj2);
            case 7:
                return ConfirmButtonKt.invokeConfirmButtonDisabledPreview(this.argument, (Composer) obj, (Integer) obj2);
            case 8:
                return ConfirmButtonKt.invokeConfirmButtonPreview(this.argument, (Composer) obj, (Integer) obj2);
            case 9:
                return DSHorizontalButtonSelectionKt.invokePreviewDSHorizontalButtonSelection(this.argument, (Composer) obj, (Integer) obj2);
            case 10:
                return DSLoseInternetPageKt.invokePreviewDSLoseInternetPage(this.argument, (Composer) obj, (Integer) obj2);
            case 11:
                return IconLoadingKt.recomposePreviewIconLoading(this.argument, (Composer) obj, (Integer) obj2);
            case 12:
                return LoadingViewKt.recomposePreviewLoadingView(this.argument, (Composer) obj, (Integer) obj2);
            case 13:
                return LoseConnectionContentKt.recomposePreviewLoseConnectionContent(this.argument, (Composer) obj, (Integer) obj2);
            case 14:
                return NumberViewKt.recomposePreviewNumberView(this.argument, (Composer) obj, (Integer) obj2);
            case 15:
                return NumbersListViewKt.recomposePreviewNumbersListView(this.argument, (Composer) obj, (Integer) obj2);
            case 16:
                return PickCommonViewKt.content(this.argument, (Composer) obj, (Integer) obj2);
            case 17:
                return PickNumberViewKt.invokePickNumberView(this.argument, (Composer) obj, (Integer) obj2);
            case 18:
                return SelectNumbersTableViewKt.SelectNumbersTableView(this.argument, (Composer) obj, (Integer) obj2);
            case 19:
                return TableNumbersViewKt.recomposePreviewTableNumbersView(this.argument, (Composer) obj, (Integer) obj2);
            case 20:
                return TableSelectNumberViewKt.invokeTableSelectNumberViewPreview(this.argument, (Composer) obj, (Integer) obj2);
            case 21:
                return TicketNumberDrawingKt.invokePreviewTicketNumberDrawing(this.argument, (Composer) obj, (Integer) obj2);
            case 22:
                return HomeScreenKt.invokeHomeScreenContentPreview(this.argument, (Composer) obj, (Integer) obj2);
            case 23:
                return BackgroundImageViewKt.recomposePreviewBackgroundImageView(this.argument, (Composer) obj, (Integer) obj2);
            case 24:
                return BackgroundRadialViewKt.recomposeBackgroundRadialViewPreview(this.argument, (Composer) obj, (Integer) obj2);
            case 25:
                return CategoryGameContentKt.homeCategoryContent(this.argument, (Composer) obj, (Integer) obj2);
            case 26:
                return GameCategoryContentKt.recomposePreviewGameCategoryContent(this.argument, (Composer) obj, (Integer) obj2);
            case 27:
                return HomeLoadingContentKt.recomposePreviewHomeLoadingContent(this.argument, (Composer) obj, (Integer) obj2);
            case 28:
                return InformationScreenKt.invokePreviewInformationScreen(this.argument, (Composer) obj, (Integer) obj2);
            // Catches every index outside 0 to 28, so an out-of-range index still renders the
            // about-content preview instead of failing. A new target needs its own case above this
            // default, and the existing numbers must stay fixed because callers encode the target
            // as a plain int.
            default:
                return AboutContentKt.invokeAboutContentPreview(this.argument, (Composer) obj, (Integer) obj2);
        }
    }
}
