/*
 * Adapts twenty-nine composable preview functions to a two-argument function that takes a Composer
 * and a boxed int. The constructor fixes a captured int and a selector. Each call to invoke sends
 * the captured int, the Composer and the unboxed runtime int to the one function that the selector
 * picks. No field changes after construction, so one instance can be invoked again on every
 * recomposition with the same result routing.
 */
package com.component.common.ui.common;

import androidx.compose.runtime.Composer;

import com.component.common.ui.common.widget.WidgetChipSelectedViewKt;
import com.component.common.ui.common.widget.WidgetCountdownViewKt;
import com.component.common.ui.common.widget.WidgetPlayerViewKt;
import com.component.common.ui.common.widget.WidgetToastViewKt;
import com.component.common.ui.home.TopBarKt;
import com.component.common.ui.setting.ChipGridSelectionViewKt;
import com.component.common.ui.setting.CommonSettingBottomSheetKt;
import com.component.common.utils.remote_resources.AssetLoaderAppKt;
import com.component.common.utils.remote_resources.BundleLoadingProgressKt;
import com.component.ldst.presenter.ui.allhistories.AllResultsScreenKt;
import com.component.ldst.presenter.ui.allhistories.components.ResultsTableListViewKt;
import com.component.ldst.presenter.ui.allhistories.components.SelectResultTypeViewKt;
import com.component.ldst.presenter.ui.common.BackgroundRadialBottomViewKt;
import com.component.ldst.presenter.ui.common.BackgroundRadialViewKt;
import com.component.ldst.presenter.ui.common.ConfirmButtonKt;
import com.component.ldst.presenter.ui.common.DoubleOddListViewKt;
import com.component.ldst.presenter.ui.common.EraseButtonKt;
import com.component.ldst.presenter.ui.common.LoadingViewKt;
import com.component.ldst.presenter.ui.common.NumberButtonKt;
import com.component.ldst.presenter.ui.common.NumberListViewKt;

import kotlin.jvm.functions.Function2;

public final class ComposeRouteInvoker implements Function2 {
    /**
     * Passed as the first argument to every target. It is fixed at construction and is kept apart
     * from the int given to invoke, which goes last.
     */
    public final int changed;
    // Selects which composable function is called.
    public final int kind;

    /**
     * The parameter order is (changed, kind), so callers must pass the selector second even though
     * it is assigned first.
     */
    public ComposeRouteInvoker(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both casts assume the caller passes a Composer and an Integer. Any other type raises
        // ClassCastException, and a null second argument raises NullPointerException when it is
        // unboxed.
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Kinds 0 to 28 each map to exactly one function, and any other value, negative or above
        // 28, reaches the default branch. For example, kind 13 calls
        // selectResultTypeViewPreviewUpdate, while kind 40 or kind -1 both call
        // ballNumberListViewPreviewScope.
        switch (this.kind) {
            case 0:
                return ToastViewKt.invokeToastViewPreview(this.changed, composer, intValue);
            case 1:
                return WidgetChipSelectedViewKt.updateChipSelectedViewPreview(this.changed, composer, intValue);
            case 2:
                return WidgetCountdownViewKt.CountdownAndViewerViewPreviewContent(this.changed, composer, intValue);
            case 3:
                return WidgetPlayerViewKt.updateWidgetLoadingPreview(this.changed, composer, intValue);
            case 4:
                return WidgetToastViewKt.updateWidgetToastViewPreview(this.changed, composer, intValue);
            case 5:
                return TopBarKt.invokeTopBarPreview(this.changed, composer, intValue);
            case 6:
                return ChipGridSelectionViewKt.recomposeChipGridPreview(this.changed, composer, intValue);
            case 7:
                return CommonSettingBottomSheetKt.invokeSheetTest(this.changed, composer, intValue);
            case 8:
                return AssetLoaderAppKt.invokeLoadingScreenPreview(this.changed, composer, intValue);
            case 9:
                return BundleLoadingProgressKt.updateBundleLoadingProgressPreview(this.changed, composer, intValue);
            // Kinds 10 and 11 call two different functions in the same AllResultsScreenKt class.
            // Likewise, 13 and 14, 17 and 18, 19 and 20, 22 to 24, and 25 to 28 share a class, so
            // the kind number alone separates them.
            case 10:
                return AllResultsScreenKt.emptyResultsView(this.changed, composer, intValue);
            case 11:
                return AllResultsScreenKt.allResultsScreenContentPreview(this.changed, composer, intValue);
            case 12:
                return ResultsTableListViewKt.updateResultsTableListViewPreview(this.changed, composer, intValue);
            case 13:
                return SelectResultTypeViewKt.selectResultTypeViewPreviewUpdate(this.changed, composer, intValue);
            case 14:
                return SelectResultTypeViewKt.searchingDataPreviewUpdate(this.changed, composer, intValue);
            case 15:
                return BackgroundRadialBottomViewKt.invokePreview(this.changed, composer, intValue);
            case 16:
                return BackgroundRadialViewKt.bridgeBackgroundRadialViewPreview(this.changed, composer, intValue);
            case 17:
                return ConfirmButtonKt.confirmButtonPreviewContent(this.changed, composer, intValue);
            case 18:
                return ConfirmButtonKt.confirmButtonDisabledPreviewContent(this.changed, composer, intValue);
            case 19:
                return DoubleOddListViewKt.filledBallNumberListViewPreviewContent(this.changed, composer, intValue);
            case 20:
                return DoubleOddListViewKt.ballNumberListViewPreviewContent(this.changed, composer, intValue);
            case 21:
                return EraseButtonKt.invokeEraseButtonPreview(this.changed, composer, intValue);
            case 22:
                return LoadingViewKt.invokeLoadingView(this.changed, composer, intValue);
            case 23:
                return LoadingViewKt.invokeLoadingScreenViewPreview(this.changed, composer, intValue);
            case 24:
                return LoadingViewKt.invokeLoadingViewPreview(this.changed, composer, intValue);
            case 25:
                return NumberButtonKt.invokeNumberTextButtonDisablePreview(this.changed, composer, intValue);
            case 26:
                return NumberButtonKt.invokeSelectedNumberButtonPreview(this.changed, composer, intValue);
            case 27:
                return NumberButtonKt.invokeNumberButtonPreview(this.changed, composer, intValue);
            case 28:
                return NumberButtonKt.invokeNumberTextButtonPreview(this.changed, composer, intValue);
            // Every kind outside 0 to 28 lands here, so an unexpected selector still renders this
            // preview instead of throwing.
            default:
                return NumberListViewKt.ballNumberListViewPreviewScope(this.changed, composer, intValue);
        }
    }
}
