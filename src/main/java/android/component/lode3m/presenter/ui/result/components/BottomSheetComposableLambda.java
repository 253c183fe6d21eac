/*
 * Holds one stored value, an int of flags and a variant number, and when invoked with a Composer
 * and an Integer calls back into one of eighteen composable functions spread over the lottery
 * result screen, the Compose libraries and several game packages. The constructor fixes all three
 * fields. invoke then casts the stored value to the type the chosen function expects, hands over
 * the flags, the Composer and the Integer unchanged, and returns whatever that function returns.
 * Nothing changes between calls, so one instance can be invoked any number of times with the same
 * stored inputs.
 */
package android.component.lode3m.presenter.ui.result.components;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;

import com.component.baccarat.data.model.BeHistoryPerRound;
import com.component.baccarat.presenter.home.fixed_view.BeHistoryBottomSheetKt;
import com.component.baucua.data.model.BeType;
import com.component.mega655.presenter.dialog_confirm.component.ConfirmNumberBottomSheetContentKt;
import com.component.mega655.presenter.ui.home.model.Game;
import com.component.sb.presenter.ui.root.components.PromotionPopupKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda for composables taking a single value; {@code variant} picks the composable.
 */
@SuppressWarnings("unchecked")
public final class BottomSheetComposableLambda implements Function2 {
    /**
     * Selects the branch of invoke. Each of 0 to 16 names one function, and any other value,
     * negative or above 16, falls to the default branch, so both 17 and -1 reach the mega645 game
     * item call.
     */
    public final int variant;
    /**
     * Its runtime type must match the cast in the branch that variant selects, for example a
     * TextFieldSelectionManager for 5 or the baucua BeType for 9. Any other non-null type makes
     * invoke throw ClassCastException, while null passes through the cast unchanged.
     */
    public final Object target;
    /**
     * Passed through untouched as the second argument of every branch; this class neither reads
     * nor alters its bits.
     */
    public final int flags;

    /**
     * Arguments come as target, flags, variant, which differs from the field order. Swapping flags
     * and variant at a call site still compiles, since both are int, but routes invoke to the
     * wrong branch.
     */
    public BottomSheetComposableLambda(Object target, int flags, int variant) {
        this.variant = variant;
        this.target = target;
        this.flags = flags;
    }

    /**
     * Every branch casts p1 to Composer and p2 to Integer, so callers must pass those types in
     * that order; a wrong type fails at the cast before the target function runs. The value
     * returned is the target function's own result.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The branch depends only on the variant field set at construction; neither p1 nor p2
        // takes part in choosing the function.
        switch (variant) {
            case 0:
                return LotteryResultTableKt.recomposeTextLabel(
                        (String) target,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            case 1:
                return InfiniteTransition.a(
                        (InfiniteTransition) target,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            case 2:
                return BoxKt.a(
                        (Modifier) target,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            case 3:
                return LazySaveableStateHolderKt.c(
                        (Function3) target,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            case 4:
                return PagerLazyLayoutItemProvider.a(
                        (PagerLazyLayoutItemProvider) target,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            case 5:
                return CoreTextFieldKt.j(
                        (TextFieldSelectionManager) target,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            case 6:
                return TextLinkScope.m(
                        (TextLinkScope) target,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            case 7:
                return DialogHostKt.b(
                        (DialogNavigator) target,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            // Branches 8, 10, 12, 14, 15 and 16 all reach a function in a class named
            // BeHistoryBottomSheetKt, but each lives in a different game package and expects that
            // package's own BeHistoryPerRound class. The imported baccarat classes serve only
            // branch 8, so the fully qualified names in the other branches must stay.
            case 8:
                return BeHistoryBottomSheetKt.beHistoryItemScopeUpdate(
                        (BeHistoryPerRound) target,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            case 9:
                return com.component.baucua.presenter.ui.home.components.setting.BeHistoryBottomSheetKt.recomposeBeImage(
                        (BeType) target,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            case 10:
                return com.component.baucua.presenter.ui.home.components.setting.BeHistoryBottomSheetKt.recomposeBeHistoryItem(
                        (com.component.baucua.data.model.BeHistoryPerRound) target,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            // Branch 11 and the default branch differ only by package, mega655 here and mega645
            // below, each with its own Game class, so a Game from one package fails the cast in
            // the other's branch.
            case 11:
                return ConfirmNumberBottomSheetContentKt.recomposeGameItem(
                        (Game) target,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            case 12:
                return com.component.rongho.presenter.home.fixed_view.setting.BeHistoryBottomSheetKt.invokeBeHistoryItem(
                        (com.component.rongho.data.manager.model.BeHistoryPerRound) target,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            case 13:
                return PromotionPopupKt.updateBenefitsEmpty(
                        (ColumnScope) target,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            case 14:
                return com.component.sicbo.presenter.ui.home.bottomsheet.BeHistoryBottomSheetKt.BeHistoryItem2(
                        (com.component.sicbo.data.model.BeHistoryPerRound) target,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            case 15:
                return com.component.xocdia.presenter.ui.home.fixed_view.setting.BeHistoryBottomSheetKt.beHistoryItemLambda(
                        (com.component.xocdia.presenter.ui.home.fixed_view.model.BeHistoryPerRound) target,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            case 16:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.setting.BeHistoryBottomSheetKt.beHistoryItemRestart(
                        (com.component.xocdiajp.presenter.ui.home.fixed_view.model.BeHistoryPerRound) target,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            default:
                return com.component.mega645.presenter.dialog_confirm.component.ConfirmNumberBottomSheetContentKt.invokeGameItemLambda(
                        (com.component.mega645.presenter.ui.home.model.Game) target,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
        }
    }
}
