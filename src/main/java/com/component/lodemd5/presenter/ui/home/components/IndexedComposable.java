/*
 * Replays one of thirty composable entry points that all take the same (int, Composer, int)
 * arguments, so a single class serves where each target would otherwise need its own. The
 * constructor captures an int for the target's first argument and a mode that picks the target.
 * invoke casts the Composer and the change-flags Integer once, before the switch, and then
 * dispatches. Modes 0 to 28 each map to one named function, and any other value runs
 * restartBeAgainView.
 */
package com.component.lodemd5.presenter.ui.home.components;

import androidx.compose.runtime.Composer;

import com.component.lodemd5.presenter.ui.home.placebe.BeSuccessContentKt;
import com.component.lodemd5.presenter.ui.home.placebe.ConfirmNumberBottomSheetContentKt;
import com.component.lodemd5.presenter.ui.home.placebe.ConfirmNumberDetailsViewKt;
import com.component.lodemd5.presenter.ui.home.placebe.PickedNumberViewKt;
import com.component.lodemd5.presenter.ui.home.placebe.PickedSubCategoryViewKt;
import com.component.lodemd5.presenter.ui.home.placebe.beagain.BeAgainBottomSheetKt;
import com.component.lodemd5.presenter.ui.home.placebe.beagain.BeAgainViewKt;

import kotlin.jvm.functions.Function2;

// Recomposes one of several composables, chosen by mode.
public final class IndexedComposable implements Function2 {
    /**
     * state is passed on unchanged as the first argument to whichever target mode selects. This
     * class gives it no meaning of its own.
     */
    public final int state;
    /**
     * Modes are keyed by their position in the switch, so inserting or renumbering a case shifts
     * every later target. For example, a creator that stores 12 expects restartPickNumberView.
     */
    public final int mode;

    public IndexedComposable(int state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;
        // The casts happen before any target runs. A first argument that is not a Composer throws
        // ClassCastException, and a null second argument throws NullPointerException on unboxing.
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Integer) changedArg).intValue();
        switch (mode) {
            // Modes 0 to 18 reach views in this package: input number type, input option,
            // keyboard, lotteries type, manual select, outlined button, pick, quick select and the
            // number table.
            case 0:
                result = InputNumberTypeViewKt.restartInputNumberTypeView(state, composer, changedFlags);
                break;
            case 1:
                result = InputOptionViewKt.restartInputOptionView(state, composer, changedFlags);
                break;
            case 2:
                result = InputOptionViewKt.restartInputOptionItem(state, composer, changedFlags);
                break;
            case 3:
                result = KeyboardNumberViewKt.restartKeyboardNumberView(state, composer, changedFlags);
                break;
            case 4:
                result = LotteriesTypeViewKt.restartLotteriesTypeView(state, composer, changedFlags);
                break;
            case 5:
                result = LotteriesTypeViewKt.restartLotteryTypeItem(state, composer, changedFlags);
                break;
            case 6:
                result = ManualSelectNumberViewKt.restartManualSelectNumberView(state, composer, changedFlags);
                break;
            case 7:
                result = ManualSelectNumberViewKt.restartNumberInput(state, composer, changedFlags);
                break;
            case 8:
                result = ManualSelectNumberViewKt.restartNumberRow(state, composer, changedFlags);
                break;
            case 9:
                result = OutlinedButtonKt.restartOutlinedButton(state, composer, changedFlags);
                break;
            case 10:
                result = OutlinedButtonKt.restartOutlinedButtonPreview(state, composer, changedFlags);
                break;
            case 11:
                result = PickCommonViewKt.restartPickCommonView(state, composer, changedFlags);
                break;
            case 12:
                result = PickNumberViewKt.restartPickNumberView(state, composer, changedFlags);
                break;
            case 13:
                result = PickNumberViewKt.restartPickNumberItem(state, composer, changedFlags);
                break;
            case 14:
                result = PickSpecialViewKt.restartPickSpecialView(state, composer, changedFlags);
                break;
            case 15:
                result = QuickSelectNumberViewKt.restartQuickSelectNumberView(state, composer, changedFlags);
                break;
            case 16:
                result = QuickSelectNumberViewKt.restartQuickSelectOptions(state, composer, changedFlags);
                break;
            case 17:
                result = SelectNumbersTableViewKt.restartSelectNumbersTableView(state, composer, changedFlags);
                break;
            case 18:
                result = SelectNumbersTableViewKt.restartNumberCell(state, composer, changedFlags);
                break;
            // Modes 19 to 27 reach the placebe package: the success content, the parts of the
            // confirm sheet, the confirm details, the picked number view and the picked sub
            // category view.
            case 19:
                result = BeSuccessContentKt.restartBeSuccessContent(state, composer, changedFlags);
                break;
            case 20:
                result = BeSuccessContentKt.restartBeSuccessPreview(state, composer, changedFlags);
                break;
            case 21:
                result = ConfirmNumberBottomSheetContentKt.restartConfirmNumberBottomSheetContent(state, composer, changedFlags);
                break;
            case 22:
                result = ConfirmNumberBottomSheetContentKt.restartConfirmHeader(state, composer, changedFlags);
                break;
            case 23:
                result = ConfirmNumberBottomSheetContentKt.restartConfirmFooter(state, composer, changedFlags);
                break;
            case 24:
                result = ConfirmNumberBottomSheetContentKt.restartConfirmSummary(state, composer, changedFlags);
                break;
            case 25:
                result = ConfirmNumberDetailsViewKt.restartConfirmNumberDetailsView(state, composer, changedFlags);
                break;
            case 26:
                result = PickedNumberViewKt.restartPickedNumberView(state, composer, changedFlags);
                break;
            case 27:
                result = PickedSubCategoryViewKt.restartPickedSubCategoryView(state, composer, changedFlags);
                break;
            // Mode 28 and the default reach the beagain package. For example, mode 29 and mode 100
            // both run restartBeAgainView.
            case 28:
                result = BeAgainBottomSheetKt.restartBeAgainBottomSheet(state, composer, changedFlags);
                break;
            default:
                result = BeAgainViewKt.restartBeAgainView(state, composer, changedFlags);
                break;
        }
        // The target's result is returned untouched.
        return result;
    }
}
