/*
 * Packs a kind selector, six captured value slots and two int flag words into a two-argument
 * function over a Composer and an Integer. Each invoke forwards all of these to one of twenty
 * target functions. The slots are untyped, so each branch casts them to its own target's parameter
 * types, and a value in the wrong slot fails only when invoke runs. The three constructors differ
 * in where sixth appears among their arguments. Each stores its arguments so that their order
 * matches the argument order of one group of targets.
 */
package com.component.sb.presenter.ui.match;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.NavHostController;

import com.component.common.data.model.RoundState;
import com.component.common.ui.setting.ChipType;
import com.component.sb.data.model.promotion.UserBenefit;
import com.component.sb.data.model.request.FilterDateType;
import com.component.sb.data.model.request.FilterPerformType;
import com.component.sb.data.model.topperformer.TopPerformer;
import com.component.sb.presenter.components.match.model.MatchDetailDisplay;
import com.component.sb.presenter.components.topbar.BalanceInfoColors;
import com.component.sb.presenter.components.topbar.BalanceInfoKt;
import com.component.sb.presenter.components.topbar.TopBarActionColors;
import com.component.sb.presenter.components.topbar.TopBarActionsKt;
import com.component.sb.presenter.ui.favorite.FavoriteManagerViewModel;
import com.component.sb.presenter.ui.home.components.SBBottomBarAction;
import com.component.sb.presenter.ui.match.v2.topb.TopOrderPageContentKt;
import com.component.sb.presenter.ui.match.v2.topb.TopOrderViewModel;
import com.component.sb.presenter.ui.play.PLViewModel;
import com.component.sb.presenter.ui.profile.component.AccountButtonKt;
import com.component.sb.presenter.ui.profile.onetouchplay.OneTouchPlayComponentKt;
import com.component.sb.presenter.ui.root.RootViewModel;
import com.component.sb.presenter.ui.root.components.PromotionPopupKt;
import com.component.sb.presenter.ui.root.components.SBNavigationBarKt;
import com.component.sb.presenter.ui.root.components.SBNavigationColors;
import com.component.sb.presenter.ui.search.components.SearchHistoryItemKt;
import com.component.sb.presenter.ui.sport.SportScreenKt;
import com.component.sb.presenter.ui.sport.SportState;
import com.component.sb.presenter.ui.topperformer.component.userinfo.PerformerInfoViewModel;
import com.component.sb.presenter.ui.topperformer.component.userinfo.TopPerformUserInfoBottomSheetKt;
import com.component.sb.presenter.widget.hot.HotEventType;
import com.component.sb.presenter.widget.hot.HotMatchState;
import com.component.sb.presenter.widget.hot.HotMatchWidgetKt;
import com.component.sb.theme.ThemeManager;
import com.component.sicbo.presenter.ui.widget.SBWidgetState;
import com.component.sicbo.presenter.ui.widget.SBWidgetViewKt;
import com.component.taixiujp.presenter.home.component.ListBeViewKt;
import com.component.taixiujp.presenter.widget.TXJPWidgetBeViewKt;
import com.component.taixiujp.presenter.widget.TXJPWidgetState;
import com.component.taixiujp.presenter.widget.TXJPWidgetViewKt;
import com.component.xocdia.data.model.BeType;
import com.component.xocdia.presenter.ui.widget.XDWidgetState;
import com.component.xocdia.presenter.ui.widget.XDWidgetViewKt;
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetState;
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetViewKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 18 each pick a listed target, and every other
     * value, negatives included, runs the default branch calling
     * TopBarActionsKt.invokeTopBarAction.
     */
    public final int kind;

    /**
     * Always passed as the target's first argument, so its type depends on kind: a
     * MatchDetailViewModel for kind 0, a RowScope for kind 2 and the default, a List for kind 4,
     * and a Modifier for kinds 5, 6 and 10 to 18.
     */
    public final Object first;

    /**
     * Always the target's second argument. It ranges from a RootViewModel in kind 0 to the widget
     * state objects of kinds 10, 13, 15 and 16.
     */
    public final Object second;

    /**
     * third is always passed third. fourth is passed fourth except in kinds 7, 17 and the default,
     * where sixth takes fourth position and fourth moves to fifth. Neither has one type: third is
     * a List in kinds 1, 5, 11 and 12 but a Function0 in kinds 10, 13, 15 and 16.
     */
    public final Object third;
    public final Object fourth;

    /**
     * Reaches the target as its sixth argument in every kind except 1, 2, 3, 6, 8 and 9, where it
     * is the fifth. Kinds 11 and 14 need a Function2 here, and kind 0 needs a NavHostController.
     */
    public final Object fifth;

    /**
     * Holds a ThemeManager in every kind except 4 and 10 to 16, which cast it to a Function0 or
     * Function1. The first two constructors accept only a ThemeManager here, so those kinds can
     * only be built with the third.
     */
    public final Object sixth;

    /**
     * Neither flag word is read here. Both are handed to the target unchanged, just before the
     * Composer, in every branch.
     */
    public final int firstFlags;

    public final int secondFlags;

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes the ThemeManager from sixth before the NavHostController from
                // fifth, which is the order the third constructor takes them in.
                return MatchDetailScreenKt.recomposeMatchDetailScreen((MatchDetailViewModel) this.first, (RootViewModel) this.second, (PLViewModel) this.third, (FavoriteManagerViewModel) this.fourth, (ThemeManager) this.sixth, (NavHostController) this.fifth, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) num).intValue());
            case 1:
                return TopOrderPageContentKt.topOrderPageContentUpdate((MatchDetailDisplay) this.first, (TopOrderViewModel) this.second, (List) this.third, (Map) this.fourth, (Set) this.fifth, (ThemeManager) this.sixth, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) num).intValue());
            case 2:
                return AccountButtonKt.invokeAccountStatisticButton((RowScope) this.first, (Modifier) this.second, (String) this.third, (String) this.fourth, (String) this.fifth, (ThemeManager) this.sixth, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) num).intValue());
            case 3:
                return OneTouchPlayComponentKt.recomposeOneTouchPlayComponent((String) this.first, (String) this.second, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function1) this.fifth, (ThemeManager) this.sixth, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) num).intValue());
            case 4:
                // Kind 4 has no ThemeManager: sixth and fifth are both Function0 and reach the
                // target sixth first, so swapping them at construction swaps their places in the
                // call.
                return PromotionPopupKt.updatePromotionPopup((List) this.first, (UserBenefit) this.second, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.sixth, (kotlin.jvm.functions.Function0) this.fifth, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) num).intValue());
            case 5:
                return SBNavigationBarKt.recomposeSBNavigationBar((Modifier) this.first, (SBBottomBarAction) this.second, (List) this.third, (kotlin.jvm.functions.Function1) this.fourth, (ThemeManager) this.sixth, (SBNavigationColors) this.fifth, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) num).intValue());
            case 6:
                return SearchHistoryItemKt.invokeSearchHistorySection((Modifier) this.first, (List) this.second, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fourth, (kotlin.jvm.functions.Function0) this.fifth, (ThemeManager) this.sixth, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) num).intValue());
            case 7:
                // Worked example: with first to sixth set to a, b, c, d, e, t, kind 7 calls
                // updatePageContent(a, b, c, t, d, e, firstFlags, secondFlags, composer, num). The
                // second constructor, which takes t fourth, lines up with this call argument for
                // argument.
                return SportScreenKt.updatePageContent((HotEventType) this.first, (SportState) this.second, (SportState.ViewState) this.third, (ThemeManager) this.sixth, (kotlin.jvm.functions.Function1) this.fourth, (kotlin.jvm.functions.Function1) this.fifth, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) num).intValue());
            case 8:
                return TopPerformUserInfoBottomSheetKt.invokeTopPerformUserInfoSheet((PerformerInfoViewModel) this.first, (TopPerformer) this.second, (FilterDateType) this.third, (FilterPerformType) this.fourth, (kotlin.jvm.functions.Function0) this.fifth, (ThemeManager) this.sixth, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) num).intValue());
            case 9:
                return HotMatchWidgetKt.updateHotMatchComponent((ColumnScope) this.first, (String) this.second, (HotMatchState.ViewState) this.third, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function1) this.fifth, (ThemeManager) this.sixth, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) num).intValue());
            case 10:
                // Kinds 10 to 16 share one layout: a Function1 in sixth and another function in
                // fifth, passed sixth first. They therefore require the third constructor.
                return SBWidgetViewKt.recomposeSBWidgetView((Modifier) this.first, (SBWidgetState) this.second, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function1) this.sixth, (kotlin.jvm.functions.Function1) this.fifth, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) num).intValue());
            case 11:
                return ListBeViewKt.invokeListBeView((Modifier) this.first, (RoundState) this.second, (List) this.third, (List) this.fourth, (kotlin.jvm.functions.Function1) this.sixth, (kotlin.jvm.functions.Function2) this.fifth, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) num).intValue());
            case 12:
                return TXJPWidgetBeViewKt.renderTXJPWidgetBeView((Modifier) this.first, (ChipType) this.second, (List) this.third, (List) this.fourth, (kotlin.jvm.functions.Function1) this.sixth, (kotlin.jvm.functions.Function1) this.fifth, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) num).intValue());
            case 13:
                return TXJPWidgetViewKt.invokeTXJPWidgetView((Modifier) this.first, (TXJPWidgetState) this.second, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function1) this.sixth, (kotlin.jvm.functions.Function1) this.fifth, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) num).intValue());
            // Same simple class name as in kind 11 but a different package, hence the full name.
            // Here too fifth must hold a kotlin.jvm.functions.Function2, not a kotlin.jvm.functions.Function1.
            case 14:
                return com.component.xocdia.presenter.ui.home.fixed_view.ListBeViewKt.updateListBeView((Modifier) this.first, (List) this.second, (BeType) this.third, (List) this.fourth, (kotlin.jvm.functions.Function1) this.sixth, (kotlin.jvm.functions.Function2) this.fifth, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) num).intValue());
            case 15:
                return XDWidgetViewKt.rerenderXDWidgetView((Modifier) this.first, (XDWidgetState) this.second, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function1) this.sixth, (kotlin.jvm.functions.Function1) this.fifth, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) num).intValue());
            case 16:
                return XDJPWidgetViewKt.invokeXDJPWidgetView((Modifier) this.first, (XDJPWidgetState) this.second, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function1) this.sixth, (kotlin.jvm.functions.Function1) this.fifth, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) num).intValue());
            // Kinds 17 and 18 call the same file but differ in slot four: an action of type kotlin.jvm.functions.Function0
            // here, a second TextStyle in kind 18.
            case 17:
                return BalanceInfoKt.invokeBalanceInfoWithAction((Modifier) this.first, (String) this.second, (TextStyle) this.third, (ThemeManager) this.sixth, (kotlin.jvm.functions.Function0) this.fourth, (BalanceInfoColors) this.fifth, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) num).intValue());
            case 18:
                return BalanceInfoKt.invokeBalanceInfo((Modifier) this.first, (String) this.second, (TextStyle) this.third, (TextStyle) this.fourth, (ThemeManager) this.sixth, (BalanceInfoColors) this.fifth, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) num).intValue());
            default:
                // Reached for every kind outside 0 to 18, so an unexpected kind does not fail at
                // the switch but at a cast here, starting with first as a RowScope.
                return TopBarActionsKt.invokeTopBarAction((RowScope) this.first, (List) this.second, (String) this.third, (ThemeManager) this.sixth, (TopBarActionColors) this.fourth, (kotlin.jvm.functions.Function1) this.fifth, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) num).intValue());
        }
    }

    /**
     * Arguments land in the slots in the order given, with the ThemeManager in sixth. That order
     * is the exact call order of kinds 1, 2, 3, 6, 8 and 9.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, ThemeManager themeManager, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = themeManager;
        this.firstFlags = i;
        this.secondFlags = i2;
    }

    /**
     * Takes the ThemeManager fourth, the position that kinds 7, 17 and the default give sixth in
     * their calls. It then fills fourth and fifth from the last two objects.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, ThemeManager themeManager, Object obj4, Object obj5, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.sixth = themeManager;
        this.fourth = obj4;
        this.fifth = obj5;
        this.firstFlags = i;
        this.secondFlags = i2;
    }

    /**
     * obj5 goes to sixth and obj6 to fifth, so the argument order equals the call order of kinds
     * 0, 4, 5, 10 to 16 and 18. This is the only constructor whose sixth slot accepts a value that
     * is not a ThemeManager.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.sixth = obj5;
        this.fifth = obj6;
        this.firstFlags = i;
        this.secondFlags = i2;
    }
}
