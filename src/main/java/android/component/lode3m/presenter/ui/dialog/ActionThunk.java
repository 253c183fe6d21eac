/*
 * Turns a one-argument callback and a fixed int into a no-argument function. The constructor
 * captures number, variant and target. Each invoke call hands target and number to one static
 * helper chosen by variant and returns whatever that helper returns. The fields are final, so one
 * instance always dispatches to the same helper. The helpers are spread across several screen
 * packages; where two share a simple class name, the import names one and a fully qualified
 * reference reaches the other.
 */
package android.component.lode3m.presenter.ui.dialog;

import android.component.lode3m.presenter.ui.home.placebe.ConfirmNumberBottomSheetKt;

import com.component.common.ui.bottomdetails.chat.EmojiViewKt;
import com.component.common.ui.setting.ChipGridSelectionViewKt;
import com.component.ldst.presenter.ui.home.components.KeyboardNumberViewKt;
import com.component.ldst.presenter.ui.home.components.ManualSelectNumberViewKt;
import com.component.ldst.presenter.ui.home.components.PickSpecialViewKt;
import com.component.ldst.presenter.ui.home.components.QuickSelectNumberViewKt;
import com.component.ldst.presenter.ui.home.components.SelectNumbersTableViewKt;
import com.component.lodemd5.presenter.ui.home.placebe.ConfirmNumberDetailsViewKt;
import com.component.mega645.presenter.ui.common.DSHorizontalButtonSelectionKt;
import com.component.mega645.presenter.ui.common.TableNumbersViewKt;

// No-argument lambda that passes the captured number to the captured callback; the variant selects the target function.
public final class ActionThunk implements kotlin.jvm.functions.Function0 {

    /**
     * Selects the helper in invoke. The values 0 to 27 each map to their own case, and every other
     * value, negative ones included, reaches the default branch.
     */
    public final int variant;
    /**
     * Callback passed as the first argument to the chosen helper. It is not called here directly.
     */
    public final kotlin.jvm.functions.Function1 target;
    /**
     * Value captured at construction and passed as the second argument to the helper on every
     * invoke.
     */
    public final int number;

    /**
     * Parameters arrive as number, variant, target, which differs from the field order. Swapping
     * the two ints at a call site still compiles and silently picks another helper: new
     * ActionThunk(3, 26, cb) runs selectTableNumber(cb, 3), but new ActionThunk(26, 3, cb) runs
     * the EmojiViewKt helper with 26.
     */
    public ActionThunk(int number, int variant, kotlin.jvm.functions.Function1 target
    ) {
        this.variant = variant;

        this.target = target;
        this.number = number;
    }

    @Override
    public Object invoke() {
        // The Object returned is exactly what the chosen helper returns; no branch alters it.
        switch (this.variant) {
            case 0:
                // Only variant 0 uses QuickSelectNumberDialogKt, which sits in this same package
                // and so needs no import.
                return QuickSelectNumberDialogKt.LD3MNumberSelectionDialog$lambda$10$lambda$9(target, number);
            case 1:
                return ConfirmNumberBottomSheetKt.LD3MPredictConfirmBottomSheet$lambda$13$lambda$12(target, number);
            case 2:
                return ConfirmNumberBottomSheetKt.LD3MPredictConfirmBottomSheet$lambda$17$lambda$16(target, number);
            case 3:
                return EmojiViewKt.ConfirmNumberBottomSheet$lambda$19$lambda$18(target, number);
            case 4:
                return ChipGridSelectionViewKt.ConfirmNumberBottomSheet$lambda$21$lambda$20(target, number);
            case 5:
                return KeyboardNumberViewKt.ConfirmNumberBottomSheet$lambda$24$lambda$23(target, number);
            case 6:
                return KeyboardNumberViewKt.HomeScreen$lambda$15$lambda$14(target, number);
            case 7:
                return ManualSelectNumberViewKt.HomeScreen$lambda$19$lambda$18(target, number);
            case 8:
                return ManualSelectNumberViewKt.HomeScreen$lambda$21$lambda$20(target, number);
            case 9:
                return PickSpecialViewKt.HomeScreen$lambda$24$lambda$23(target, number);
            case 10:
                return QuickSelectNumberViewKt.HomeScreen$lambda$27$lambda$26(target, number);
            case 11:
                return QuickSelectNumberViewKt.HomeScreen$lambda$2$lambda$1(target, number);
            case 12:
                return QuickSelectNumberViewKt.HomeScreen$lambda$5$lambda$4(target, number);
            case 13:
                return SelectNumbersTableViewKt.HomeScreen$lambda$9$lambda$8(target, number);
            case 14:
                // Cases 14 to 22 spell out the lodemd5 package because KeyboardNumberViewKt,
                // ManualSelectNumberViewKt, PickSpecialViewKt, QuickSelectNumberViewKt and
                // SelectNumbersTableViewKt are imported from the ldst package. Without the
                // qualifier the ldst class would be used instead.
                return com.component.lodemd5.presenter.ui.home.components.KeyboardNumberViewKt.NumbersCardView$lambda$18$lambda$17(target, number);
            case 15:
                return com.component.lodemd5.presenter.ui.home.components.KeyboardNumberViewKt.NumbersCardView$lambda$20$lambda$19(target, number);
            case 16:
                return com.component.lodemd5.presenter.ui.home.components.ManualSelectNumberViewKt.NumbersCardView$lambda$23$lambda$22(target, number);
            case 17:
                return com.component.lodemd5.presenter.ui.home.components.ManualSelectNumberViewKt.NumbersCardView$lambda$26$lambda$25(target, number);
            case 18:
                return com.component.lodemd5.presenter.ui.home.components.PickSpecialViewKt.NumbersCardView$lambda$29$lambda$28(target, number);
            case 19:
                return com.component.lodemd5.presenter.ui.home.components.QuickSelectNumberViewKt.NumbersCardView$lambda$5$lambda$4(target, number);
            case 20:
                return com.component.lodemd5.presenter.ui.home.components.QuickSelectNumberViewKt.NumbersCardView$lambda$8$lambda$7(target, number);
            case 21:
                return com.component.lodemd5.presenter.ui.home.components.QuickSelectNumberViewKt.NumbersCardView$lambda$9$lambda$6(target, number);
            case 22:
                return com.component.lodemd5.presenter.ui.home.components.SelectNumbersTableViewKt.NumbersTableView$lambda$18$lambda$17(target, number);
            case 23:
                return ConfirmNumberDetailsViewKt.ConfirmNumberBottomSheet$lambda$25$lambda$24(target, number);
            case 24:
                return DSHorizontalButtonSelectionKt.NumbersCardView$lambda$10$lambda$9(target, number);
            case 25:
                return TableNumbersViewKt.TableNumbers$lambda$15$lambda$14(target, number);
            case 26:
                // Example: with number 5, variant 26 calls the mega645
                // TableNumbersViewKt.selectTableNumber(target, 5).
                return TableNumbersViewKt.selectTableNumber(target, number);
            case 27:
                // Variant 27 and the default use the mega655 classes by full name, since the
                // mega645 DSHorizontalButtonSelectionKt and TableNumbersViewKt hold the imported
                // simple names.
                return com.component.mega655.presenter.ui.common.DSHorizontalButtonSelectionKt.DSHorizontalBtnSelection$lambda$11$lambda$10(target, number);
            default:
                // Any variant outside 0 to 27, such as 28 or -1, lands here rather than raising an
                // error.
                return com.component.mega655.presenter.ui.common.TableNumbersViewKt.TableNumbers$lambda$16$lambda$15(target, number);
        }
    }
}
