/*
 * Packs the arguments of one composable call into six untyped slots and two int flag words, and
 * replays that call each time invoke receives a Composer and a changed value. A constructor stores
 * the values and a selector. invoke switches on the selector, casts each slot back to the type the
 * chosen helper expects, and forwards both flag words followed by the composer and changed. The
 * slots carry no type information, so the type stored in a slot must match the cast the selected
 * case applies to it; otherwise invoke throws ClassCastException. All fields are final, so one
 * instance always repeats the same call with the same captured values.
 */
package app.compose.lambda;

import android.component.lode3m.presenter.screen.AppNavViewModel;
import android.component.lode3m.presenter.screen.LD3MAppNavGraphKt;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.DismissState;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.navigation.NavHostController;

import com.component.baccarat.data.model.BaccaratRound;
import com.component.baccarat.presenter.home.component.ListBeViewKt;
import com.component.baccarat.presenter.widget.BCRWidgetBeViewKt;
import com.component.baccarat.presenter.widget.BCRWidgetState;
import com.component.baccarat.presenter.widget.BCRWidgetViewKt;
import com.component.baucua.presenter.screen.BCAppNavGraphKt;
import com.component.baucua.presenter.ui.home.components.BeContentViewKt;
import com.component.baucua.presenter.ui.widget.BCWidgetState;
import com.component.baucua.presenter.ui.widget.BCWidgetViewKt;
import com.component.common.data.model.RoundState;
import com.component.common.ui.setting.ChipType;
import com.component.ldst.presenter.screen.LDSTAppNavGraphKt;
import com.component.ldst.presenter.ui.home.model.SubLotteryCategory;
import com.component.ldst.presenter.ui.home.placebe.PickedSubCategoryViewKt;
import com.component.lodemd5.presenter.screen.LDMD5AppNavGraphKt;
import com.component.mega645.presenter.screen.AppNavGraphKt;
import com.component.mega655.presenter.screen.Power655AppNavGraphKt;
import com.component.mega655.presenter.screen.Power655AppNavViewModel;
import com.component.rongho.data.manager.model.RHRound;
import com.component.rongho.presenter.widget.RHWidgetBeViewKt;
import com.component.rongho.presenter.widget.RHWidgetState;
import com.component.rongho.presenter.widget.RHWidgetViewKt;
import com.component.sb.data.model.OddStyleSetting;
import com.component.sb.data.model.history.HistoryCardDisplayItem;
import com.component.sb.data.model.odd.OddData;
import com.component.sb.network.ktor.Environment;
import com.component.sb.presenter.components.history.HistoryPLCardKt;
import com.component.sb.presenter.components.hotevent.TableTennisEventListOddsKt;
import com.component.sb.presenter.components.odd.items.OddScoreCXItemKt;
import com.component.sb.presenter.components.odd.items.OddX2ItemKt;
import com.component.sb.presenter.components.selection.FilterSelectionKt;
import com.component.sb.presenter.components.tab.PlayModeTabKt;
import com.component.sb.presenter.components.tab.model.SearchState;
import com.component.sb.presenter.navigation.KSportType;
import com.component.sb.presenter.ui.becomponent.pl.BePLComponentKt;
import com.component.sb.presenter.ui.becomponent.pl.BePLState;
import com.component.sb.presenter.ui.history.HistoryScreenKt;
import com.component.sb.presenter.ui.league.v2.setting.TopTeamSettingBottomSheetKt;
import com.component.sb.presenter.ui.league.v2.setting.TopTeamViewModel;
import com.component.sb.theme.ThemeManager;
import com.component.sb.utils.parser.OddParserKey;

import java.util.List;
import java.util.Set;

// Shared (composer, changed) lambda; the selector picks which composable helper is called.
public final class ComposeSlotLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke. Each value from 0 to 28 has its own case, and any other value
     * reaches the default branch.
     */
    public final int selector;
    /**
     * First int word handed to the chosen helper. Every case except case 4 passes it right after
     * the six slot arguments; case 4 passes it before them.
     */
    public final int changedFlags;
    /**
     * Second int word. In every case, case 4 included, it is the last value passed before the
     * composer.
     */
    public final int changedFlags2;
    /**
     * Holds a Modifier in most cases. Cases 11, 14 and 16 need a ColumnScope here, case 4 a
     * Function2, case 26 a BePLState, case 27 a Function1, case 28 a Set and the default a
     * TopTeamViewModel.
     */
    public final Object firstArg;
    /**
     * A slot name fixes only where a value is stored, not its position in the call. For example,
     * case 10 forwards thirdArg before secondArg, and case 22 forwards fourthArg before thirdArg.
     */
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Cases 0, 1, 5, 22 to 24, 26 to 28 and the default cast this slot to ThemeManager. Other
     * cases read a round, a List, a WindowInsets, a Function0 or a KSportType from it.
     */
    public final Object fifthArg;
    public final Object sixthArg;

    /**
     * Fixes selector 4 and follows the order in which case 4 calls ScaffoldKt.a: changedFlags
     * comes first, changedFlags2 comes last, and the five Function values and the WindowInsets
     * fill the slots in call order.
     */
    public ComposeSlotLambda(int changedFlags, kotlin.jvm.functions.Function2 firstArg, kotlin.jvm.functions.Function3 secondArg, kotlin.jvm.functions.Function2 thirdArg, kotlin.jvm.functions.Function2 fourthArg, WindowInsets fifthArg, kotlin.jvm.functions.Function2 sixthArg, int changedFlags2) {
        this.selector = 4;
        this.changedFlags = changedFlags;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * General form: each value goes to the slot of the same name in first-to-sixth order, and the
     * caller picks the selector. This order matches the calls in cases 0, 1, 9, 17, 18 and 25.
     */
    public ComposeSlotLambda(final Modifier firstArg, final Object secondArg, final Object thirdArg, final Object fourthArg, final Object fifthArg, final Object sixthArg, final int changedFlags, final int changedFlags2, final int selector) {
        super();
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Stores the List in thirdArg and the third positional value in fifthArg. This matches cases
     * 6, 7, 19 and 20, which read a round from fifthArg and a List from thirdArg.
     */
    public ComposeSlotLambda(Modifier firstArg, Object secondArg, Object fifthArg, List thirdArg, kotlin.jvm.functions.Function1 fourthArg, kotlin.Function sixthArg, int changedFlags, int changedFlags2, int selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fifthArg = fifthArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.sixthArg = sixthArg;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Fixes selector 3. The DismissState is taken first but lands in secondArg, because case 3
     * forwards secondArg ahead of firstArg.
     */
    public ComposeSlotLambda(DismissState secondArg, Modifier firstArg, Set thirdArg, kotlin.jvm.functions.Function1 fourthArg, kotlin.jvm.functions.Function3 fifthArg, kotlin.jvm.functions.Function3 sixthArg, int changedFlags, int changedFlags2) {
        selector = 3;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * This constructor is fixed to selector 28 and follows that call's order. The Set goes in
     * firstArg, the ThemeManager in fifthArg and the kotlin.jvm.functions.Function0 in sixthArg.
     */
    public ComposeSlotLambda(Set firstArg, List thirdArg, kotlin.jvm.functions.Function1 fourthArg, kotlin.jvm.functions.Function1 secondArg, kotlin.jvm.functions.Function0 sixthArg, ThemeManager fifthArg, int changedFlags, int changedFlags2) {
        selector = 28;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.sixthArg = sixthArg;
        this.fifthArg = fifthArg;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Fixes selector 27 in the argument order of that case. The leading ThemeManager lands in
     * fifthArg, and the four Function1 values after the List go to fourthArg, firstArg, secondArg
     * and sixthArg in that order.
     */
    public ComposeSlotLambda(ThemeManager fifthArg, List thirdArg, kotlin.jvm.functions.Function1 fourthArg, kotlin.jvm.functions.Function1 firstArg, kotlin.jvm.functions.Function1 secondArg, kotlin.jvm.functions.Function1 sixthArg, int changedFlags, int changedFlags2) {
        selector = 27;
        this.fifthArg = fifthArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.sixthArg = sixthArg;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Takes the sixth slot before the ThemeManager, matching the argument order of cases 5 and 26.
     * Because fifthArg is typed ThemeManager here, an instance built this way only fits a case
     * that casts fifthArg to ThemeManager.
     */
    public ComposeSlotLambda(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object sixthArg, ThemeManager fifthArg, int changedFlags, int changedFlags2, int selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.sixthArg = sixthArg;
        this.fifthArg = fifthArg;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Puts the fourth positional value in sixthArg and the Function1 in fourthArg. This matches
     * cases 23 and 24 and the default branch, which all forward sixthArg before fourthArg.
     */
    public ComposeSlotLambda(Object firstArg, Object secondArg, Object thirdArg, Object sixthArg, kotlin.jvm.functions.Function1 fourthArg, ThemeManager fifthArg, int changedFlags, int changedFlags2, int selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.sixthArg = sixthArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Puts the fourth positional value in fifthArg. This matches cases 2, 8, 12, 13, 14, 15, 16
     * and 21, which forward fifthArg before fourthArg. sixthArg is typed only as kotlin.Function,
     * so the selected case decides whether it is read as Function0 or Function1.
     */
    public ComposeSlotLambda(Object firstArg, Object secondArg, Object thirdArg, Object fifthArg, kotlin.jvm.functions.Function1 fourthArg, kotlin.Function sixthArg, int changedFlags, int changedFlags2, int selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.fourthArg = fourthArg;
        this.sixthArg = sixthArg;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Takes the three Lists in the order thirdArg, secondArg, fifthArg, then the Function2 for
     * sixthArg and the Function1 for fourthArg, matching cases 10 and 11. firstArg stays Object
     * because case 10 reads it as a Modifier and case 11 as a ColumnScope.
     */
    public ComposeSlotLambda(Object firstArg, List thirdArg, List secondArg, List fifthArg, kotlin.jvm.functions.Function2 sixthArg, kotlin.jvm.functions.Function1 fourthArg, int changedFlags, int changedFlags2, int selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Fixes selector 22. The first Function1 goes into fourthArg and the second into thirdArg, so
     * StartListenerInPS receives them in the order given here.
     */
    public ComposeSlotLambda(Modifier firstArg, HistoryCardDisplayItem secondArg, kotlin.jvm.functions.Function1 fourthArg, kotlin.jvm.functions.Function1 thirdArg, kotlin.jvm.functions.Function1 sixthArg, ThemeManager fifthArg, int changedFlags, int changedFlags2) {
        selector = 22;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.sixthArg = sixthArg;
        this.fifthArg = fifthArg;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Each branch returns the helper's result as is, so invoke returns whatever the selected
     * helper returns. changed must be an Integer, because every branch casts it to Integer. A slot
     * of the wrong type fails only here, when the instance is invoked, not when it is built.
     */
    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // A value with no case, such as 29 or -1, goes to the default branch. That branch casts
        // firstArg to TopTeamViewModel, so any other non-null object in that slot throws
        // ClassCastException before a helper runs.
        switch (this.selector) {
        // Default reads firstArg as TopTeamViewModel, secondArg as Set and sixthArg as kotlin.jvm.functions.Function0.
        // None of the constructors that fix the selector sets a value that lands here, so it is
        // reached only through a constructor that takes the selector as a parameter.
        default:
            // Unlike case 28, which reads its Set from firstArg, this branch reads the Set from
            // secondArg and a TopTeamViewModel from firstArg. The two TopTeam helpers therefore
            // need differently filled instances.
            return TopTeamSettingBottomSheetKt.SingleProviderRestartTopTeamSettingBottomSheet(
                (TopTeamViewModel)this.firstArg,
                (Set)this.secondArg,
                (List)this.thirdArg,
                (kotlin.jvm.functions.Function0)this.sixthArg,
                (kotlin.jvm.functions.Function1)this.fourthArg,
                (ThemeManager)this.fifthArg,
                this.changedFlags,
                this.changedFlags2,
                (Composer)composer,
                (Integer)changed
            );
        case 0:
            // Cases 0 and 1 read the same slots, except that thirdArg is a List here and an
            // OddData in case 1. An instance built for one of them cannot be reused for the other
            // by changing only the selector.
            return OddScoreCXItemKt.CustomOddScoreCXItemRecomposer(
                (Modifier)this.firstArg,
                (OddParserKey)this.secondArg,
                (List)this.thirdArg,
                (kotlin.jvm.functions.Function1)this.fourthArg,
                (ThemeManager)this.fifthArg,
                (OddStyleSetting)this.sixthArg,
                this.changedFlags,
                this.changedFlags2,
                (Composer)composer,
                (Integer)changed
            );
        case 1:
            // Forwards the slots in plain first-to-sixth order, just as the general constructor
            // stores them.
            return OddX2ItemKt.RestartOddX2Item((Modifier)this.firstArg, (OddParserKey)this.secondArg, (OddData)this.thirdArg, (kotlin.jvm.functions.Function1)this.fourthArg, (ThemeManager)this.fifthArg, (OddStyleSetting)this.sixthArg, this.changedFlags, this.changedFlags2, (Composer)composer, (Integer)changed);
        case 2:
            // Reads fifthArg as Function0 and fourthArg as Function1 and passes fifthArg first.
            // Cases 13 and 15 use the same layout with their own AppNavViewModel types in
            // thirdArg.
            return LD3MAppNavGraphKt.RestartLD3MAppNavGraph(
                (Modifier)this.firstArg,
                (NavHostController)this.secondArg,
                (AppNavViewModel)this.thirdArg,
                (kotlin.jvm.functions.Function0)this.fifthArg,
                (kotlin.jvm.functions.Function1)this.fourthArg,
                (kotlin.jvm.functions.Function0)this.sixthArg,
                this.changedFlags,
                this.changedFlags2,
                (Composer)composer,
                (Integer)changed
            );
        case 3:
            return SwipeToDismissKt.f(
                (DismissState)this.secondArg,
                (Modifier)this.firstArg,
                (Set)this.thirdArg,
                (kotlin.jvm.functions.Function1)this.fourthArg,
                (kotlin.jvm.functions.Function3)this.fifthArg,
                (kotlin.jvm.functions.Function3)this.sixthArg,
                this.changedFlags,
                this.changedFlags2,
                (Composer)composer,
                (Integer)changed);
        case 4:
            // The only case whose leading argument is an int and the only one in which no slot
            // holds a Modifier or ColumnScope.
            return ScaffoldKt.a(
                this.changedFlags,
                (kotlin.jvm.functions.Function2)this.firstArg,
                (kotlin.jvm.functions.Function3)this.secondArg,
                (kotlin.jvm.functions.Function2)this.thirdArg,
                (kotlin.jvm.functions.Function2)this.fourthArg,
                (WindowInsets)this.fifthArg,
                (kotlin.jvm.functions.Function2)this.sixthArg,
                this.changedFlags2,
                (Composer)composer,
                (Integer)changed
            );
        case 5:
            // Reads three Strings and then a Color. sixthArg is forwarded ahead of fifthArg, so
            // the Color must be in sixthArg and the ThemeManager in fifthArg.
            return FilterSelectionKt.DrawInEditGraph(
                (Modifier)this.firstArg,
                (String)this.secondArg,
                (String)this.thirdArg,
                (String)this.fourthArg,
                (Color)this.sixthArg,
                (ThemeManager)this.fifthArg,
                this.changedFlags,
                this.changedFlags2,
                (Composer)composer,
                (Integer)changed
            );
        case 6:
            // fifthArg is forwarded third, ahead of the List in thirdArg. Case 19 repeats this
            // layout with an RHRound in fifthArg.
            return ListBeViewKt.DrawInRound(
                (Modifier)this.firstArg,
                (RoundState)this.secondArg,
                (BaccaratRound)this.fifthArg,
                (List)this.thirdArg,
                (kotlin.jvm.functions.Function1)this.fourthArg,
                (kotlin.jvm.functions.Function2)this.sixthArg,
                this.changedFlags,
                this.changedFlags2,
                (Composer)composer,
                (Integer)changed
            );
        case 7:
            // Same slot order as case 6, but secondArg is a ChipType and sixthArg is a Function1
            // rather than a Function2. Case 20 mirrors this with an RHRound.
            return BCRWidgetBeViewKt.UpdatePlayMPv2(
                (Modifier)this.firstArg,
                (ChipType)this.secondArg,
                (BaccaratRound)this.fifthArg,
                (List)this.thirdArg,
                (kotlin.jvm.functions.Function1)this.fourthArg,
                (kotlin.jvm.functions.Function1)this.sixthArg,
                this.changedFlags,
                this.changedFlags2,
                (Composer)composer,
                (Integer)changed
            );
        case 8:
            // The two Function0 values sit in thirdArg and fifthArg and are forwarded side by
            // side, before the two Function1 values. Cases 12 and 21 use this exact layout with
            // their own state types.
            return BCRWidgetViewKt.RestartBCRWidgetView(
                (Modifier)this.firstArg,
                (BCRWidgetState)this.secondArg,
                (kotlin.jvm.functions.Function0)this.thirdArg,
                (kotlin.jvm.functions.Function0)this.fifthArg,
                (kotlin.jvm.functions.Function1)this.fourthArg,
                (kotlin.jvm.functions.Function1)this.sixthArg,
                this.changedFlags,
                this.changedFlags2,
                (Composer)composer,
                (Integer)changed);
        case 9:
            // Uses the AppNavViewModel from the baucua package, written out in full because the
            // imported AppNavViewModel is the one case 2 casts to.
            return BCAppNavGraphKt.RestartBCAppNavGraph(
                (Modifier)this.firstArg,
                (com.component.baucua.presenter.screen.AppNavViewModel)this.secondArg,
                (String)this.thirdArg,
                (String)this.fourthArg,
                (kotlin.jvm.functions.Function0)this.fifthArg,
                (kotlin.jvm.functions.Function0)this.sixthArg,
                this.changedFlags,
                this.changedFlags2,
                (Composer)composer,
                (Integer)changed
            );
        case 10:
            // The Lists are forwarded as thirdArg, secondArg, fifthArg, followed by the Function2
            // and then the Function1.
            return BeContentViewKt.updateMPViewFUImpl(
                (Modifier)this.firstArg,
                (List)this.thirdArg,
                (List)this.secondArg,
                (List)this.fifthArg,
                (kotlin.jvm.functions.Function2)this.sixthArg,
                (kotlin.jvm.functions.Function1)this.fourthArg,
                this.changedFlags,
                this.changedFlags2,
                (Composer)composer,
                (Integer)changed
            );
        case 11:
            // Same slot layout as case 10, but firstArg must be a ColumnScope rather than a
            // Modifier.
            return com.component.baucua.presenter.ui.home.components.ListBeViewKt.RestartListBeView(
                (ColumnScope)this.firstArg,
                (List)this.thirdArg,
                (List)this.secondArg,
                (List)this.fifthArg,
                (kotlin.jvm.functions.Function2)this.sixthArg,
                (kotlin.jvm.functions.Function1)this.fourthArg,
                this.changedFlags,
                this.changedFlags2,
                (Composer)composer,
                (Integer)changed
            );
        case 12:
            return BCWidgetViewKt.RestartBCWidgetView(
                (Modifier)this.firstArg,
                (BCWidgetState)this.secondArg,
                (kotlin.jvm.functions.Function0)this.thirdArg,
                (kotlin.jvm.functions.Function0)this.fifthArg,
                (kotlin.jvm.functions.Function1)this.fourthArg,
                (kotlin.jvm.functions.Function1)this.sixthArg,
                this.changedFlags,
                this.changedFlags2,
                (Composer)composer,
                (Integer)changed
            );
        case 13:
            return LDSTAppNavGraphKt.RestartLDSTAppNavGraph(
                (Modifier)this.firstArg,
                (NavHostController)this.secondArg,
                (com.component.ldst.presenter.screen.AppNavViewModel)this.thirdArg,
                (kotlin.jvm.functions.Function0)this.fifthArg,
                (kotlin.jvm.functions.Function1)this.fourthArg,
                (kotlin.jvm.functions.Function0)this.sixthArg,
                this.changedFlags,
                this.changedFlags2,
                (Composer)composer,
                (Integer)changed
            );
        case 14:
            // firstArg is a ColumnScope, and the two Lists come from thirdArg and then fifthArg.
            // Case 16 repeats this with the SubLotteryCategory type from its own package.
            return PickedSubCategoryViewKt.LoadCodeSubDetail(
                (ColumnScope)this.firstArg,
                (SubLotteryCategory)this.secondArg,
                (List)this.thirdArg,
                (List)this.fifthArg,
                (kotlin.jvm.functions.Function1)this.fourthArg,
                (kotlin.jvm.functions.Function1)this.sixthArg,
                this.changedFlags,
                this.changedFlags2,
                (Composer)composer,
                (Integer)changed
            );
        case 15:
            return LDMD5AppNavGraphKt.DrawRC(
                (Modifier)this.firstArg,
                (NavHostController)this.secondArg,
                (com.component.lodemd5.presenter.screen.AppNavViewModel)this.thirdArg,
                (kotlin.jvm.functions.Function0)this.fifthArg,
                (kotlin.jvm.functions.Function1)this.fourthArg,
                (kotlin.jvm.functions.Function0)this.sixthArg,
                this.changedFlags,
                this.changedFlags2,
                (Composer)composer,
                (Integer)changed
            );
        case 16:
            return com.component.lodemd5.presenter.ui.home.placebe.PickedSubCategoryViewKt.RestartPickedSubCategoryView(
                (ColumnScope)this.firstArg,
                (com.component.lodemd5.presenter.ui.home.model.SubLotteryCategory)this.secondArg,
                (List)this.thirdArg,
                (List)this.fifthArg,
                (kotlin.jvm.functions.Function1)this.fourthArg,
                (kotlin.jvm.functions.Function1)this.sixthArg,
                this.changedFlags,
                this.changedFlags2,
                (Composer)composer,
                (Integer)changed
            );
        case 17:
            // The slots hold the same types as in cases 2, 13 and 15, a Function1 in fourthArg and
            // a Function0 in fifthArg, but here fourthArg is forwarded before fifthArg. Case 18
            // follows the same order.
            return AppNavGraphKt.SingleProviderRestartAppNavGraph(
                (Modifier)this.firstArg,
                (NavHostController)this.secondArg,
                (com.component.mega645.presenter.screen.AppNavViewModel)this.thirdArg,
                (kotlin.jvm.functions.Function1)this.fourthArg,
                (kotlin.jvm.functions.Function0)this.fifthArg,
                (kotlin.jvm.functions.Function0)this.sixthArg,
                this.changedFlags,
                this.changedFlags2,
                (Composer)composer,
                (Integer)changed
            );
        case 18:
            return Power655AppNavGraphKt.RestartPower655AppNavGraph(
                (Modifier)this.firstArg,
                (NavHostController)this.secondArg,
                (Power655AppNavViewModel)this.thirdArg,
                (kotlin.jvm.functions.Function1)this.fourthArg,
                (kotlin.jvm.functions.Function0)this.fifthArg,
                (kotlin.jvm.functions.Function0)this.sixthArg,
                this.changedFlags,
                this.changedFlags2,
                (Composer)composer,
                (Integer)changed
            );
        case 19:
            // Same layout as case 6, with an RHRound in place of the BaccaratRound and a Function2
            // in sixthArg.
            return com.component.rongho.presenter.home.fixed_view.ListBeViewKt.RestartListBeView(
                (Modifier)this.firstArg,
                (RoundState)this.secondArg,
                (RHRound)this.fifthArg,
                (List)this.thirdArg,
                (kotlin.jvm.functions.Function1)this.fourthArg,
                (kotlin.jvm.functions.Function2)this.sixthArg,
                this.changedFlags,
                this.changedFlags2,
                (Composer)composer,
                (Integer)changed
            );
        case 20:
            return RHWidgetBeViewKt.RestartRHWidgetBeView(
                (Modifier)this.firstArg,
                (ChipType)this.secondArg,
                (RHRound)this.fifthArg,
                (List)this.thirdArg,
                (kotlin.jvm.functions.Function1)this.fourthArg,
                (kotlin.jvm.functions.Function1)this.sixthArg,
                this.changedFlags,
                this.changedFlags2,
                (Composer)composer,
                (Integer)changed
            );
        case 21:
            // Follows the case 8 layout with an RHWidgetState in secondArg.
            return RHWidgetViewKt.RestartRHWidgetView(
                (Modifier)this.firstArg,
                (RHWidgetState)this.secondArg,
                (kotlin.jvm.functions.Function0)this.thirdArg,
                (kotlin.jvm.functions.Function0)this.fifthArg,
                (kotlin.jvm.functions.Function1)this.fourthArg,
                (kotlin.jvm.functions.Function1)this.sixthArg,
                this.changedFlags,
                this.changedFlags2,
                (Composer)composer,
                (Integer)changed
            );
        case 22:
            // Forwards fourthArg before thirdArg and sixthArg before fifthArg, the same order in
            // which the selector-22 constructor takes them.
            return HistoryPLCardKt.StartListenerInPS((Modifier)this.firstArg, (HistoryCardDisplayItem)this.secondArg, (kotlin.jvm.functions.Function1)this.fourthArg, (kotlin.jvm.functions.Function1)this.thirdArg, (kotlin.jvm.functions.Function1)this.sixthArg, (ThemeManager)this.fifthArg, this.changedFlags, this.changedFlags2, (Composer)composer, (Integer)changed);
        case 23:
            // Reads three OddData values, from secondArg, thirdArg and sixthArg, and forwards
            // sixthArg as the fourth argument.
            return TableTennisEventListOddsKt.RestartTableTennisEventListOdds((Modifier)this.firstArg, (OddData)this.secondArg, (OddData)this.thirdArg, (OddData)this.sixthArg, (kotlin.jvm.functions.Function1)this.fourthArg, (ThemeManager)this.fifthArg, this.changedFlags, this.changedFlags2, (Composer)composer, (Integer)changed);
        case 24:
            // The two Lists come from thirdArg and sixthArg and are forwarded in that order, ahead
            // of the Function1 in fourthArg.
            return PlayModeTabKt.OpenSubRound((Modifier)this.firstArg, (SearchState)this.secondArg, (List)this.thirdArg, (List)this.sixthArg, (kotlin.jvm.functions.Function1)this.fourthArg, (ThemeManager)this.fifthArg, this.changedFlags, this.changedFlags2, (Composer)composer, (Integer)changed);
        case 25:
            // The only case that reads a KSportType and an Environment, taken from fifthArg and
            // sixthArg, with a Function2 in fourthArg.
            return com.component.sb.presenter.screen.AppNavGraphKt.RestartAppNavGraph((Modifier)this.firstArg, (NavHostController)this.secondArg, (com.component.sb.presenter.screen.AppNavViewModel)this.thirdArg, (kotlin.jvm.functions.Function2)this.fourthArg, (KSportType)this.fifthArg, (Environment)this.sixthArg, this.changedFlags, this.changedFlags2, (Composer)composer, (Integer)changed);
        case 26:
            // firstArg holds a BePLState. The four Function0 values come from secondArg, thirdArg,
            // fourthArg and sixthArg in that order, and the ThemeManager comes last.
            return BePLComponentKt.GetCurrentPlayedDuration((BePLState)this.firstArg, (kotlin.jvm.functions.Function0)this.secondArg, (kotlin.jvm.functions.Function0)this.thirdArg, (kotlin.jvm.functions.Function0)this.fourthArg, (kotlin.jvm.functions.Function0)this.sixthArg, (ThemeManager)this.fifthArg, this.changedFlags, this.changedFlags2, (Composer)composer, (Integer)changed);
        case 27:
            // Passes the ThemeManager as the first argument, whereas the other cases that use one
            // pass it fifth or sixth among the slot arguments.
            return HistoryScreenKt.RestartHistoryScreen((ThemeManager)this.fifthArg, (List)this.thirdArg, (kotlin.jvm.functions.Function1)this.fourthArg, (kotlin.jvm.functions.Function1)this.firstArg, (kotlin.jvm.functions.Function1)this.secondArg, (kotlin.jvm.functions.Function1)this.sixthArg, this.changedFlags, this.changedFlags2, (Composer)composer, (Integer)changed);
        case 28:
            // secondArg holds a Function1 here and is forwarded after the Function1 in fourthArg,
            // ahead of the Function0 in sixthArg.
            return TopTeamSettingBottomSheetKt.RestartTopTeamSettingSheetContent((Set)this.firstArg, (List)this.thirdArg, (kotlin.jvm.functions.Function1)this.fourthArg, (kotlin.jvm.functions.Function1)this.secondArg, (kotlin.jvm.functions.Function0)this.sixthArg, (ThemeManager)this.fifthArg, this.changedFlags, this.changedFlags2, (Composer)composer, (Integer)changed);
        }
    }
}
