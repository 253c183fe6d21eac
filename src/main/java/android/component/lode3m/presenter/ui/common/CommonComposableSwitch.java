/*
 * Lets one lambda class stand in for thirty Composer-taking calls across the lode3m UI. Each
 * instance keeps one int argument and an index. When Compose invokes it with a Composer and a
 * boxed changed mask, invoke() unpacks those two and forwards them, with screenArg, to the
 * function the index selects. Most targets are previews of common widgets, date pickers, dialogs,
 * history and home screens. The fields are final, so the instance can be invoked repeatedly with
 * the same result.
 */
package android.component.lode3m.presenter.ui.common;

import android.component.lode3m.presenter.ui.date.ChooseDateViewKt;
import android.component.lode3m.presenter.ui.date.SelectDateBottomSheetKt;
import android.component.lode3m.presenter.ui.dialog.QuickSelectNumberDialogKt;
import android.component.lode3m.presenter.ui.history.HistoryScreenKt;
import android.component.lode3m.presenter.ui.home.HomeScreenKt;
import android.component.lode3m.presenter.ui.home.components.GuideBottomSheetKt;
import android.component.lode3m.presenter.ui.home.components.InputOptionViewKt;
import android.component.lode3m.presenter.ui.home.components.LotteriesTypeViewKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable body that calls the function picked by screenIndex with
 * screenArg, the composer and the changed flags.
 */
public final class CommonComposableSwitch implements Function2 {
    /**
     * Selects the target: 0 to 28 map to explicit cases, and every other value, negative ones
     * included, goes to LotteriesTypeViewKt.previewRecompose.
     */
    public final int screenIndex;
    /**
     * Passed unchanged as the first argument to whichever target runs; this class never reads it
     * itself.
     */
    public final int screenArg;

    /**
     * The argument comes before the index, so callers pass (arg, index); for example, new
     * CommonComposableSwitch(0, 9) runs the loading-view preview with argument 0.
     */
    public CommonComposableSwitch(int arg, int index) {
        this.screenIndex = index;
        this.screenArg   = arg;
    }

    /**
     * Returns whatever the selected function returns.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        // Every branch casts a to Composer and unboxes b with intValue(). A non-Composer a throws
        // ClassCastException and a null b throws NullPointerException before the target runs.
        switch (screenIndex) {
            // Indexes 0 and 1 drive the two radial background previews.
            case 0: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return BackgroundRadialBottomViewKt.updateBackgroundRadialBottomViewPreview(screenArg, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return BackgroundRadialViewKt.invokeBackgroundRadialViewPreview(screenArg, composer, changed);
            }
            // Indexes 2 to 4 cover the ball views: the filled and the plain ball-number list
            // previews and the single-ball preview.
            case 2: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return BallNumberListViewKt.recomposeFilledBallNumberListViewPreview(screenArg, composer, changed);
            }
            case 3: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return BallNumberListViewKt.recomposeBallNumberListViewPreview(screenArg, composer, changed);
            }
            case 4: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return BallViewKt.ballViewPreviewRecompose(screenArg, composer, changed);
            }
            // Indexes 5 to 8 cover buttons; 6 and 7 both go to ConfirmButtonKt, for the plain and
            // the disabled confirm-button previews.
            case 5: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return CommonButtonKt.commonButtonPreviewUpdate(screenArg, composer, changed);
            }
            case 6: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return ConfirmButtonKt.recomposeConfirmButtonPreview(screenArg, composer, changed);
            }
            case 7: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return ConfirmButtonKt.recomposeConfirmButtonDisabledPreview(screenArg, composer, changed);
            }
            case 8: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return EraseButtonKt.invokeEraseButtonPreview(screenArg, composer, changed);
            }
            // Index 9 is the loading-view preview, while 10 calls invokeLoadingView, whose name
            // has no Preview suffix.
            case 9: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return LoadingViewKt.invokeLoadingViewPreview(screenArg, composer, changed);
            }
            case 10: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return LoadingViewKt.invokeLoadingView(screenArg, composer, changed);
            }
            // 11 is the lottery header preview; 12 to 14 are the text, plain and selected
            // number-button previews.
            case 11: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return LotteryHeaderViewKt.invokeLotteryHeaderViewPreview(screenArg, composer, changed);
            }
            case 12: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return NumberButtonKt.updateNumberTextButtonPreview(screenArg, composer, changed);
            }
            case 13: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return NumberButtonKt.updateNumberButtonPreview(screenArg, composer, changed);
            }
            case 14: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return NumberButtonKt.updateSelectedNumberButtonPreview(screenArg, composer, changed);
            }
            // 15 and 16 both come from TableNumbersViewKt: the three-number view and the full
            // table.
            case 15: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return TableNumbersViewKt.threeNumberViewPreviewBlock(screenArg, composer, changed);
            }
            case 16: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return TableNumbersViewKt.tableNumbersViewPreviewBlock(screenArg, composer, changed);
            }
            // 17 to 20 leave the common package for the date chooser, the date-filter sheet and
            // the two quick-select dialog previews, 19 for three numbers and 20 for the general
            // one.
            case 17: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return ChooseDateViewKt.recomposeChooseDateViewPreview(screenArg, composer, changed);
            }
            case 18: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return SelectDateBottomSheetKt.recomposeDateFilterPreview(screenArg, composer, changed);
            }
            case 19: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return QuickSelectNumberDialogKt.invokeQuickSelectThreeNumberDialogContentPreview(screenArg, composer, changed);
            }
            case 20: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return QuickSelectNumberDialogKt.invokeQuickSelectNumberDialogContentPreview(screenArg, composer, changed);
            }
            // 21 to 24 target HistoryScreenKt: 21 and 24 call updateHeaderView and
            // updateEmptyHistory, which have no Preview suffix, while 22 and 23 are the content
            // and empty-tickets previews.
            case 21: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return HistoryScreenKt.updateHeaderView(screenArg, composer, changed);
            }
            case 22: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return HistoryScreenKt.updateHistoryScreenContentPreview(screenArg, composer, changed);
            }
            case 23: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return HistoryScreenKt.updateEmptyTicketsPreview(screenArg, composer, changed);
            }
            case 24: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return HistoryScreenKt.updateEmptyHistory(screenArg, composer, changed);
            }
            // 25 to 28 belong to the home screen: its content preview, the guide bottom sheet, and
            // the manual and quick input-option previews.
            case 25: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return HomeScreenKt.showHomeScreenContentPreview(screenArg, composer, changed);
            }
            case 26: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return GuideBottomSheetKt.previewContentLambda(screenArg, composer, changed);
            }
            case 27: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return InputOptionViewKt.invokeManualViewPreview(screenArg, composer, changed);
            }
            case 28: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return InputOptionViewKt.invokeQuickViewPreview(screenArg, composer, changed);
            }
            // Catches index 29 and any value outside 0 to 28, so an out-of-range index still
            // renders, through LotteriesTypeViewKt.previewRecompose.
            default: {
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                return LotteriesTypeViewKt.previewRecompose(screenArg, composer, changed);
            }
        }   // end switch
    }
}
