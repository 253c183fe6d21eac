/*
 * Returns one of thirty fixed results from a no-argument invoke(), picked by the index given at
 * construction. Indices 0 to 28 each map to one function in the mega645 or mega655 presentation
 * packages. Any other index, including 29, larger values and negatives, falls to the default
 * branch. The only state is the index, so a given instance always calls the same function.
 */
package com.component.mega645.presenter.ui.root;

public final class RootScreenSupplier implements functions.NodeFactory {

    // Selects which default value invoke() returns
    public final int index;

    /**
     * The index is not range-checked; an out-of-range value still works and lands on the default
     * branch.
     */
    public RootScreenSupplier(int index) {
        this.index = index;
    }


    @Override
    public Object invoke() {
        // For example, new RootScreenSupplier(13).invoke() calls
        // CommonDialogContentKt.unitResult(), and new RootScreenSupplier(30).invoke() calls
        // PickNumberViewKt.emptyUnitActionA().
        switch (index) {
            case 0: return com.component.mega645.presenter.ui.root.LocalRootNavManagerKt.defaultRootNavManager();
            // Cases 1, 8 and 19 all call a function named noOpAction, but each comes from a
            // different class, so they are separate targets.
            case 1: return com.component.mega645.presenter.ui.root.RootNavGraphKt.noOpAction();
            case 2: return com.component.mega645.presenter.ui.root.TabNavKt.emptyTabNavAction();
            case 3: return com.component.mega645.presenter.ui.root.components.Mega645BannerContentKt.previewNoOpCallback();
            case 4: return com.component.mega645.presenter.ui.root.components.Mega645HeaderKt.emptyHeaderHandler();
            case 5: return com.component.mega645.presenter.ui.root.components.Mega645HeaderKt.emptyClickHandler();
            case 6: return com.component.mega645.presenter.ui.root.components.Mega645HeaderKt.emptyDepositHandler();
            case 7: return com.component.mega645.presenter.ui.splash.SplashNavKt.splashNoOpUnit();
            case 8: return com.component.mega645.presenter.ui.splash.SplashScreenKt.noOpAction();
            case 9: return com.component.mega645.presenter.ui.statistical.StatisticalScreenKt.emptyStatisticalAction();
            case 10: return com.component.mega645.presenter.ui.statistical.StatisticalScreenKt.emptyStatisticalCallback();
            case 11: return com.component.mega645.presenter.ui.statistical.filter.WiningFilterBottomSheetKt.emptyFilterAction();
            case 12: return com.component.mega645.presenter.ui.statistical.filter.WiningFilterBottomSheetKt.emptyFilterCallback();
            // From here on the targets live under the mega655 packages rather than mega645.
            case 13: return com.component.mega655.presenter.dialog.CommonDialogContentKt.unitResult();
            case 14: return com.component.mega655.presenter.dialog.Power655CommonDialogKt.noOp();
            case 15: return com.component.mega655.presenter.dialog_confirm.component.ConfirmBuyTicketErrorKt.returnUnit();
            case 16: return com.component.mega655.presenter.dialog_confirm.component.ConfirmBuyTicketSuccessKt.emptySuccessAction();
            case 17: return com.component.mega655.presenter.dialog_confirm.component.ConfirmNumberBottomSheetContentKt.noOp();
            case 18: return com.component.mega655.presenter.dialog_confirm.component.ConfirmNumberBottomSheetContentKt.unitLambda();
            case 19: return com.component.mega655.presenter.screen.Power655AppNavGraphKt.noOpAction();
            case 20: return com.component.mega655.presenter.ui.common.BaseBottomSheetKt.noOp();
            case 21: return com.component.mega655.presenter.ui.common.BuyButtonKt.invokeBuyButtonEmptyAction();
            case 22: return com.component.mega655.presenter.ui.common.ConfirmButtonKt.invokeConfirmButtonEmptyAction();
            case 23: return com.component.mega655.presenter.ui.common.DSBaseBottomSheetNonSwipeableKt.emptyAction();
            case 24: return com.component.mega655.presenter.ui.common.DSLoseInternetPageKt.provideUnitResult();
            case 25: return com.component.mega655.presenter.ui.common.NumberViewKt.numberViewDone();
            case 26: return com.component.mega655.presenter.ui.common.NumberViewKt.selectableNumberViewDone();
            case 27: return com.component.mega655.presenter.ui.common.PickCommonViewKt.noOp();
            // Case 28 calls emptyUnitActionB, while the default calls emptyUnitActionA from the
            // same class; renumbering the cases would shift which one a given index reaches.
            case 28: return com.component.mega655.presenter.ui.common.PickNumberViewKt.emptyUnitActionB();
            // Catches every index not listed above, not only 29.
            default: return com.component.mega655.presenter.ui.common.PickNumberViewKt.emptyUnitActionA();
        }
    }
}
