/*
 * Packs a deferred call as a no-argument Kotlin function. The constructor stores a case number and
 * two untyped values. Later, invoke casts those values to the types that case expects, forwards
 * them to one static helper and returns whatever that helper returns. One class thus stands in for
 * 30 distinct callbacks spread over several screens, and any instance can be handed to code
 * expecting a Function0. Nothing is checked when the object is built, so a target or argument of
 * the wrong type fails with ClassCastException only when invoke runs.
 */
package com.component.common.ui.bottomdetails.chat;

import android.content.Context;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.component.common.ui.bottomdetails.model.EmojiAnimation;
import com.component.common.ui.bottomdetails.model.TipDisplayItem;
import com.component.common.ui.common.widget.WidgetToastViewKt;
import com.component.ldst.data.model.GameType;
import com.component.ldst.data.model.PlayMode;
import com.component.ldst.presenter.ui.allhistories.ResultType;
import com.component.ldst.presenter.ui.allhistories.components.SelectResultTypeViewKt;
import com.component.ldst.presenter.ui.common.DoubleOddListViewKt;
import com.component.ldst.presenter.ui.home.HomeScreenKt;
import com.component.ldst.presenter.ui.home.model.DoubleOdd;
import com.component.ldst.presenter.ui.root.components.BottomNavigationBarKt;
import com.component.ldst.presenter.ui.root.components.LDSTHeaderKt;
import com.component.ldst.presenter.ui.root.components.SelectPeriodViewKt;
import com.component.ldst.presenter.ui.root.model.LDSTBottomBarAction;
import com.component.lodemd5.data.model.Round;
import com.component.lodemd5.presenter.ui.root.components.LDMD5HeaderKt;
import com.component.lodemd5.presenter.ui.root.model.LDMD5BottomBarAction;
import com.component.mega645.presenter.ui.root.RootViewModel;
import com.component.mega645.presenter.ui.root.model.Mega645BottomBarAction;
import com.component.mega645.presenter.ui.statistical.StatisticalScreenKt;
import com.component.mega655.presenter.ui.root.model.Mega655BottomBarAction;
import com.component.rongho.data.manager.model.BeHistoryPerRound;
import com.component.rongho.presenter.home.HomeViewModel;
import com.component.rongho.presenter.home.fixed_view.RHBeViewKt;
import com.component.rongho.presenter.home.fixed_view.setting.BeHistoryBottomSheetKt;
import com.component.rongho.presenter.home.model.AnimatingChip;
import com.component.rongho.presenter.home.model.BeDetail;
import com.component.rongho.presenter.widget.RHWidgetKt;
import com.component.rongho.presenter.widget.RHWidgetListBeViewKt;
import com.component.rongho.presenter.widget.RHWidgetViewModel;
import com.component.sb.presenter.ui.home.components.CollapsibleListKt;
import com.component.sb.presenter.ui.home.components.Section;
import com.component.sb.presenter.ui.play.component.PLItemKt;
import com.component.sb.presenter.ui.play.model.PLItemDisplay;
import com.component.sb.presenter.ui.profile.ProfileItem;
import com.component.sb.presenter.ui.profile.component.AccountProfileBodyKt;
import com.component.sb.presenter.ui.profile.component.Category;
import com.component.sb.presenter.ui.profile.component.CategoryListKt;

public final class ChatActionDispatcher implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke. Values 0 through 28 pick their own case, and every other
     * value, including negative ones, falls through to the default category-list call.
     */
    public final int variant;
    /**
     * Usually the callback to run. In cases 13 and 22 it is a Context, in 17, 19, 20 and 25 a view
     * model, in 21 and 26 a snapshot collection, and in 23 a String. Its runtime type must match
     * the cast of the chosen case.
     */
    public final Object target;
    /**
     * The value handed to the helper alongside target, such as a model value, a state holder, or a
     * second callback in case 2. Like the other fields it is final, so an instance always replays
     * the same call.
     */
    public final Object argument;

    /**
     * Stores the three values without validation, so pairing a variant with values of other types
     * is only detected when invoke casts them.
     */
    public ChatActionDispatcher(int variant, Object target, Object argument) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Each branch casts the stored Objects and returns the helper's result directly, so this
        // method adds nothing beyond choosing the helper.
        switch (this.variant) {
            case 0:
                // Most branches share this shape: target is a Function1 paired with a model value
                // of that screen's own type.
                return ConfirmTipViewKt.updateConfirmTip((kotlin.jvm.functions.Function1) this.target, (TipDisplayItem) this.argument);
            case 1:
                return EmojiViewKt.invokeAnimationIdCallback((kotlin.jvm.functions.Function1) this.target, (EmojiAnimation) this.argument);
            case 2:
                // Case 2 is the only branch where both fields hold Function0 callbacks.
                return WidgetToastViewKt.invokeDismissAndReplay((kotlin.jvm.functions.Function0) this.target, (kotlin.jvm.functions.Function0) this.argument);
            case 3:
                return SelectResultTypeViewKt.onResultTypeSelected((kotlin.jvm.functions.Function1) this.target, (ResultType) this.argument);
            case 4:
                return DoubleOddListViewKt.invokeOddSelection((kotlin.jvm.functions.Function1) this.target, (DoubleOdd) this.argument);
            case 5:
                return HomeScreenKt.invokePlayModeCallback((kotlin.jvm.functions.Function1) this.target, (PlayMode) this.argument);
            case 6:
                return BottomNavigationBarKt.invokeNavItemCallback((kotlin.jvm.functions.Function1) this.target, (LDSTBottomBarAction) this.argument);
            case 7:
                return LDSTHeaderKt.invokeBalanceViewTick((kotlin.jvm.functions.Function0) this.target, (MutableLongState) this.argument);
            case 8:
                // Here and in cases 15 and 28 the helper takes argument before target, so the cast
                // order differs from the other branches while the field meanings stay the same.
                return SelectPeriodViewKt.selectGameType((GameType) this.argument, (kotlin.jvm.functions.Function1) this.target);
            case 9:
                // Cases 9 to 15 call helpers of another package whose ResultType, DoubleOdd,
                // PlayMode and GameType are distinct classes from those in cases 3 to 8. Values
                // built for one group therefore fail the casts of the other.
                return com.component.lodemd5.presenter.ui.allhistories.components.SelectResultTypeViewKt.invokeResultTypeSelected((kotlin.jvm.functions.Function1) this.target, (com.component.lodemd5.presenter.ui.allhistories.ResultType) this.argument);
            case 10:
                return com.component.lodemd5.presenter.ui.common.DoubleOddListViewKt.invokeOddSelection((kotlin.jvm.functions.Function1) this.target, (com.component.lodemd5.presenter.ui.home.model.DoubleOdd) this.argument);
            case 11:
                return com.component.lodemd5.presenter.ui.home.HomeScreenKt.invokeOnPlayMode((kotlin.jvm.functions.Function1) this.target, (com.component.lodemd5.data.model.PlayMode) this.argument);
            case 12:
                return com.component.lodemd5.presenter.ui.root.components.BottomNavigationBarKt.invokeNavAction((kotlin.jvm.functions.Function1) this.target, (LDMD5BottomBarAction) this.argument);
            case 13:
                // Cases 13 and 22 take an Android Context as target rather than a callback.
                return LDMD5HeaderKt.copyMd5ToClipboard((Context) this.target, (Round) this.argument);
            case 14:
                return LDMD5HeaderKt.throttledBalanceClick((kotlin.jvm.functions.Function0) this.target, (MutableState) this.argument);
            case 15:
                return com.component.lodemd5.presenter.ui.root.components.SelectPeriodViewKt.selectIfUnselected((com.component.lodemd5.data.model.GameType) this.argument, (kotlin.jvm.functions.Function1) this.target);
            case 16:
                return com.component.mega645.presenter.ui.root.components.BottomNavigationBarKt.invokeNavItemCallback((kotlin.jvm.functions.Function1) this.target, (Mega645BottomBarAction) this.argument);
            case 17:
                // Cases 17, 19, 20 and 25 pair a view model with a Compose state object instead of
                // a callback.
                return StatisticalScreenKt.onStatisticDismissed((RootViewModel) this.target, (MutableState) this.argument);
            case 18:
                return com.component.mega655.presenter.ui.root.components.BottomNavigationBarKt.invokeItemCallback((kotlin.jvm.functions.Function1) this.target, (Mega655BottomBarAction) this.argument);
            case 19:
                return com.component.mega655.presenter.ui.statistical.StatisticalScreenKt.onFilterDismissed((com.component.mega655.presenter.ui.root.RootViewModel) this.target, (MutableState) this.argument);
            case 20:
                return com.component.rongho.presenter.home.HomeScreenKt.onDismissDialog((HomeViewModel) this.target, (State) this.argument);
            case 21:
                // Cases 21 and 26 pass a Compose snapshot list or map as target, together with an
                // AnimatingChip or Section value.
                return RHBeViewKt.removeAnimatingChip((SnapshotStateList) this.target, (AnimatingChip) this.argument);
            case 22:
                return BeHistoryBottomSheetKt.copyRoundToClipboard((Context) this.target, (BeHistoryPerRound) this.argument);
            case 23:
                // Case 23 is the only branch whose target is a String, with the view model as
                // argument.
                return RHWidgetKt.onFullBetClick((String) this.target, (RHWidgetViewModel) this.argument);
            case 24:
                return RHWidgetListBeViewKt.invokeBeTypeCallback((kotlin.jvm.functions.Function1) this.target, (BeDetail) this.argument);
            case 25:
                return com.component.sb.presenter.ui.home.HomeScreenKt.onBottomBarTabChanged((com.component.sb.presenter.ui.root.RootViewModel) this.target, (MutableState) this.argument);
            case 26:
                return CollapsibleListKt.toggleSectionExpanded((SnapshotStateMap) this.target, (Section) this.argument);
            case 27:
                return PLItemKt.invokeItemCallback((kotlin.jvm.functions.Function1) this.target, (PLItemDisplay) this.argument);
            case 28:
                return AccountProfileBodyKt.dispatchItemClick((ProfileItem) this.argument, (kotlin.jvm.functions.Function1) this.target);
            default:
                // Reached for variant 29 and for any value outside 0 to 28.
                return CategoryListKt.menuItemSelect((kotlin.jvm.functions.Function1) this.target, (Category) this.argument);
        }
    }

    /**
     * Fills the same fields as the other constructor with the first two parameters swapped and
     * target typed as kotlin.jvm.functions.Function1. variant must name a case whose target is a kotlin.jvm.functions.Function1, not cases 2, 7,
     * 13, 14, 17, 19 to 23 or 25, which cast target to another type.
     */
    public ChatActionDispatcher(kotlin.jvm.functions.Function1 target, int variant, Object argument) {
        this.variant = variant;
        this.argument = argument;
        this.target = target;
    }
}
