/*
 * Holds up to eight captured values and two int flag words so that one two-argument function
 * object can re-run any of twelve composable functions later. Each constructor stores its inputs
 * and either fixes the id or takes one. invoke switches on that id, casts every Object field back
 * to the type the chosen target expects, and appends the composer and the unboxed changed int. The
 * field names do not follow the targets' parameter positions; what holds instead is that each
 * constructor lists its parameters in the same order its matching case passes them. Because the
 * fields are untyped, a value of the wrong type only surfaces as a ClassCastException when invoke
 * runs.
 */
package app.compose.lambda;

import android.component.lode3m.presenter.ui.home.components.QuickSelectNumberViewKt;
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.WideNavigationRailColors;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.material3.WideNavigationRailState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import app.viewmodel.BaseViewModel;

import com.component.common.data.manager.sound.PlayerEffectManager;
import com.component.common.ui.bottomdetails.chat.ChatViewKt;
import com.component.common.ui.bottomdetails.model.EmojiAtlas;
import com.component.mega645.presenter.dialog_confirm.BuyTicketState;
import com.component.mega645.presenter.dialog_confirm.ConfirmNumberBottomSheetKt;
import com.component.mega645.presenter.dialog_confirm.ConfirmNumberViewModel;
import com.component.mega645.presenter.ui.home.model.SystemCategory;
import com.component.mega645.presenter.ui.root.RootViewModel;
import com.component.sb.data.model.OddStyleSetting;
import com.component.sb.data.model.history.HistoryCardDisplayItem;
import com.component.sb.presenter.components.hotevent.score.SportEventDetailScoreViewKt;
import com.component.sb.presenter.components.hotevent.score.SportScoreColors;
import com.component.sb.presenter.components.odd.items.OddTSBTItemKt;
import com.component.sb.presenter.ui.becomponent.pl.BePLComponentKt;
import com.component.sb.presenter.ui.becomponent.pl.BePLViewModel;
import com.component.sb.presenter.ui.history.components.cashout.CashOutStatus;
import com.component.sb.presenter.ui.league.v2.setting.CashOutBottomSheetKt;
import com.component.sb.presenter.ui.play.PLViewModel;
import com.component.sb.presenter.ui.search.SearchLeagueScreenKt;
import com.component.sb.presenter.ui.search.SearchLeagueScreenState;
import com.component.sb.theme.ThemeManager;
import com.component.sb.utils.parser.OddParserKey;
import com.component.taixiujp.presenter.widget.TXJPWidgetKt;
import com.component.taixiujp.presenter.widget.TXJPWidgetViewModel;

import java.util.List;

import kotlin.Triple;

public final class ScreenContentComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the case in invoke: ids 0 to 10 each have their own case, and any other value reaches
     * recomposeSportEventDetailScoreView.
     */
    public final int $$id;
    public final Object second;
    /**
     * first holds the Modifier for ids 0, 2, 3, 4, 10 and the default case. Other ids store
     * another type here, for example the ColumnScope for id 9 or the LD3MLotteryDetail for id 1.
     */
    public final Object first;
    public final Object third;
    /**
     * fourth has a different type per id: the ThemeManager for ids 0, 7, 8, 9 and the default
     * case, a Function0 for ids 1, 4 and 10, and a root view model for ids 5 and 6.
     */
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    /**
     * flagsA and flagsB are forwarded untouched to every target, just before the composer and
     * changed arguments.
     */
    public final int flagsA;
    public final int flagsB;

    /**
     * General constructor whose parameter order matches the argument order of cases 0, 2, 10 and
     * the default branch, so the id given is expected to be one of those, or any value outside 0
     * to 10. Every value except the modifier is untyped, so nothing is checked until invoke casts
     * it.
     */
    public ScreenContentComposable(Modifier modifier, Object second, Object third, Object sixth, Object seventh, Object fifth, Object fourth, Object eighth, int flagsA, int flagsB, int id) {
        this.$$id = id;
        this.first = modifier;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.seventh = seventh;
        this.fifth = fifth;
        this.fourth = fourth;
        this.eighth = eighth;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * Fixed to id 9. third, fifth, sixth and seventh all hold kotlin.jvm.functions.Function1 values, so swapping two of
     * them still compiles and casts but wires the wrong handler.
     */
    public ScreenContentComposable(ColumnScope first, SearchLeagueScreenState second, ThemeManager fourth, kotlin.jvm.functions.Function1 fifth, kotlin.jvm.functions.Function1 third, kotlin.jvm.functions.Function1 sixth, kotlin.jvm.functions.Function1 seventh,
            kotlin.jvm.functions.Function0 eighth, int flagsA, int flagsB) {
        // The parameter order above is the argument order of case 9, which is why third, a
        // handler, is listed after fifth.
        this.$$id = 9;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * Fixed to id 4. Parameters follow the argument order of updateMessagesView, with the
     * LazyListState first and the Modifier second. The two trailing handlers are both Function0
     * and reach the target as fourth, then eighth.
     */
    public ScreenContentComposable(LazyListState second, Modifier first, EmojiAtlas third, PlayerEffectManager seventh, Bitmap fifth, List sixth, kotlin.jvm.functions.Function0 fourth,
            kotlin.jvm.functions.Function0 eighth, int flagsA, int flagsB) {
        this.$$id = 4;
        this.second = second;
        this.first = first;
        this.third = third;
        this.seventh = seventh;
        this.fifth = fifth;
        this.sixth = sixth;
        this.fourth = fourth;
        this.eighth = eighth;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * Fixed to id 3. All four trailing handlers are Function1 values and are forwarded to
     * NavHostKt.l in the order fifth, seventh, fourth, eighth, which is the same order they appear
     * here.
     */
    public ScreenContentComposable(NavHostController second, NavGraph third, Modifier first, Alignment sixth, kotlin.jvm.functions.Function1 fifth, kotlin.jvm.functions.Function1 seventh, kotlin.jvm.functions.Function1 fourth,
            kotlin.jvm.functions.Function1 eighth, int flagsA, int flagsB) {
        this.$$id = 3;
        this.second = second;
        this.third = third;
        this.first = first;
        this.sixth = sixth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.fourth = fourth;
        this.eighth = eighth;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * Fixed to id 8 for recomposeCashOutBottomSheet. second and sixth are both Strings, and
     * seventh and eighth are both Function0, so only their position tells each pair apart.
     */
    public ScreenContentComposable(HistoryCardDisplayItem first, String second, CashOutStatus third, String sixth, kotlin.jvm.functions.Function0 seventh, kotlin.jvm.functions.Function0 eighth, kotlin.jvm.functions.Function1 fifth,
            ThemeManager fourth, int flagsA, int flagsB) {
        this.$$id = 8;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.fifth = fifth;
        this.fourth = fourth;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * Shared by ids 5 and 6, whose sheets take the same argument layout from different packages.
     * first is untyped because the two SystemCategory types differ, and second, third and fourth
     * are accepted as Enum and BaseViewModel and only narrowed by the casts in invoke. Passing id
     * 5 with values from the other package, or the reverse, compiles here and fails with
     * ClassCastException only when invoke runs.
     */
    public ScreenContentComposable(Object first, List sixth, List seventh, Enum second, BaseViewModel third, BaseViewModel fourth, kotlin.jvm.functions.Function0 eighth, kotlin.jvm.functions.Function1 fifth,
            int flagsA, int flagsB, int id) {
        this.$$id = id;
        this.first = first;
        this.sixth = sixth;
        this.seventh = seventh;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.eighth = eighth;
        this.fifth = fifth;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * Fixed to id 7. seventh, fifth and eighth are all kotlin.jvm.functions.Function0 and reach the sheet in that order,
     * so a mix-up is not caught by any cast.
     */
    public ScreenContentComposable(List sixth, BePLViewModel first, PLViewModel second, com.component.sb.presenter.ui.root.RootViewModel third, kotlin.jvm.functions.Function0 seventh,
            kotlin.jvm.functions.Function0 fifth, kotlin.jvm.functions.Function0 eighth, ThemeManager fourth, int flagsA, int flagsB) {
        // The RootViewModel taken here is the one under the sb root package. Its name is spelled
        // out in full because the imported RootViewModel belongs to the mega645 screens that id 5
        // uses.
        this.$$id = 7;
        this.sixth = sixth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.seventh = seventh;
        this.fifth = fifth;
        this.eighth = eighth;
        this.fourth = fourth;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * Fixed to id 1. fifth, second, third and eighth hold kotlin.jvm.functions.Function1 values, and fourth is the only
     * kotlin.jvm.functions.Function0.
     */
    public ScreenContentComposable(List sixth, List seventh, LD3MLotteryDetail first, kotlin.jvm.functions.Function1 fifth, kotlin.jvm.functions.Function1 second, kotlin.jvm.functions.Function1 third, kotlin.jvm.functions.Function0 fourth, kotlin.jvm.functions.Function1 eighth,
            int flagsA, int flagsB) {
        // The parameter order matches quickSelectNumberViewContent, which takes the two lists
        // before the lottery detail.
        this.$$id = 1;
        this.sixth = sixth;
        this.seventh = seventh;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.eighth = eighth;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each case casts the stored values in the order its constructor took them and appends
        // flagsA, flagsB, the composer and the unboxed changed. A null field passes any cast
        // unchanged, but a null or non-Integer changed throws before the target is reached.
        switch (this.$$id) {
            case 0:
                // Id 0 has no typed constructor. It comes from the general one, which stores the
                // Triple, parser key, two lists, handler, theme and style setting as plain
                // Objects.
                return OddTSBTItemKt.updateOddTSBTItem((Modifier) this.first, (Triple) this.second, (OddParserKey) this.third,
                                (List) this.sixth, (List) this.seventh, (kotlin.jvm.functions.Function1) this.fifth, (ThemeManager) this.fourth, (OddStyleSetting) this.eighth,
                        this.flagsA, this.flagsB, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return QuickSelectNumberViewKt.quickSelectNumberViewContent((List) this.sixth, (List) this.seventh,
                                (LD3MLotteryDetail) this.first, (kotlin.jvm.functions.Function1) this.fifth, (kotlin.jvm.functions.Function1) this.second, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function1) this.eighth,
                        this.flagsA, this.flagsB, (Composer) composer, ((Integer) changed).intValue());
            // seventh and eighth are passed on as two-argument kotlin.jvm.functions.Function2 values, the same type this
            // class implements.
            case 2:
                // Id 2 also comes only from the general constructor: sixth carries the rail
                // colors, fifth the window insets and fourth the vertical arrangement.
                return WideNavigationRailKt.g((Modifier) this.first, (WideNavigationRailState) this.second, (Shape) this.third, (WideNavigationRailColors) this.sixth, (kotlin.jvm.functions.Function2) this.seventh,
                                (WindowInsets) this.fifth, (Arrangement.Vertical) this.fourth, (kotlin.jvm.functions.Function2) this.eighth,
                        this.flagsA, this.flagsB, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return NavHostKt.l((NavHostController) this.second, (NavGraph) this.third, (Modifier) this.first, (Alignment) this.sixth, (kotlin.jvm.functions.Function1) this.fifth, (kotlin.jvm.functions.Function1) this.seventh, (kotlin.jvm.functions.Function1) this.fourth, (kotlin.jvm.functions.Function1) this.eighth,
                        this.flagsA, this.flagsB, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return ChatViewKt.updateMessagesView((LazyListState) this.second, (Modifier) this.first, (EmojiAtlas) this.third, (PlayerEffectManager) this.seventh, (Bitmap) this.fifth, (List) this.sixth,
                        (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.eighth, this.flagsA, this.flagsB, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                // Ids 5 and 6 cast the same fields in the same order, and only the package of each
                // target type differs. The chosen id must therefore agree with the package the
                // stored objects came from.
                return ConfirmNumberBottomSheetKt.recomposeConfirmNumberBottomSheet((SystemCategory) this.first, (List) this.sixth, (List) this.seventh,
                        (BuyTicketState) this.second, (ConfirmNumberViewModel) this.third, (RootViewModel) this.fourth, (kotlin.jvm.functions.Function0) this.eighth, (kotlin.jvm.functions.Function1) this.fifth,
                        this.flagsA, this.flagsB, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                // The fully qualified names select the mega655 variants, because the short names
                // are already imported for the mega645 screens.
                return com.component.mega655.presenter.dialog_confirm.ConfirmNumberBottomSheetKt.recomposeSheet(
                        (com.component.mega655.presenter.ui.home.model.SystemCategory) this.first, (List) this.sixth, (List) this.seventh,
                        (com.component.mega655.presenter.dialog_confirm.BuyTicketState) this.second,
                        (com.component.mega655.presenter.dialog_confirm.ConfirmNumberViewModel) this.third,
                        (com.component.mega655.presenter.ui.root.RootViewModel) this.fourth, (kotlin.jvm.functions.Function0) this.eighth, (kotlin.jvm.functions.Function1) this.fifth,
                        this.flagsA, this.flagsB, (Composer) composer, ((Integer) changed).intValue());
            case 7:
                return BePLComponentKt.invokeBePLBottomSheet((List) this.sixth, (BePLViewModel) this.first, (PLViewModel) this.second,
                        (com.component.sb.presenter.ui.root.RootViewModel) this.third, (kotlin.jvm.functions.Function0) this.seventh, (kotlin.jvm.functions.Function0) this.fifth, (kotlin.jvm.functions.Function0) this.eighth, (ThemeManager) this.fourth,
                        this.flagsA, this.flagsB, (Composer) composer, ((Integer) changed).intValue());
            case 8:
                return CashOutBottomSheetKt.recomposeCashOutBottomSheet((HistoryCardDisplayItem) this.first, (String) this.second, (CashOutStatus) this.third, (String) this.sixth,
                        (kotlin.jvm.functions.Function0) this.seventh, (kotlin.jvm.functions.Function0) this.eighth, (kotlin.jvm.functions.Function1) this.fifth, (ThemeManager) this.fourth,
                        this.flagsA, this.flagsB, (Composer) composer, ((Integer) changed).intValue());
            case 9:
                return SearchLeagueScreenKt.recomposeSearchContent((ColumnScope) this.first, (SearchLeagueScreenState) this.second, (ThemeManager) this.fourth,
                        (kotlin.jvm.functions.Function1) this.fifth, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.sixth, (kotlin.jvm.functions.Function1) this.seventh, (kotlin.jvm.functions.Function0) this.eighth,
                        this.flagsA, this.flagsB, (Composer) composer, ((Integer) changed).intValue());
            case 10:
                // Id 10 takes three Strings from second, third and sixth, three Function0 handlers
                // from seventh, fifth and fourth, and the widget view model from eighth.
                return TXJPWidgetKt.recomposeTXJPWidget((Modifier) this.first, (String) this.second, (String) this.third, (String) this.sixth,
                        (kotlin.jvm.functions.Function0) this.seventh, (kotlin.jvm.functions.Function0) this.fifth, (kotlin.jvm.functions.Function0) this.fourth, (TXJPWidgetViewModel) this.eighth,
                        this.flagsA, this.flagsB, (Composer) composer, ((Integer) changed).intValue());
            default:
                // Reached for any id outside 0 to 10, and the general constructor's layout fits
                // this call. For example, id 11 built with a modifier, two Strings, three lists, a
                // theme and SportScoreColors renders this view.
                return SportEventDetailScoreViewKt.recomposeSportEventDetailScoreView((Modifier) this.first, (String) this.second, (String) this.third,
                        (List) this.sixth, (List) this.seventh, (List) this.fifth, (ThemeManager) this.fourth, (SportScoreColors) this.eighth,
                        this.flagsA, this.flagsB, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
