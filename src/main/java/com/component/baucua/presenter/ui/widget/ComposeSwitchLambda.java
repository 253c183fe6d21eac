/*
 * Packs the arguments of sixteen different composable calls into seven Object slots and two ints,
 * so one Function2 class can be invoked later with a Composer and an Integer. Each constructor
 * stores its arguments into the slots in the layout that a matching case in invoke reads back and
 * casts. Several constructors fix id themselves (6, 10, 11, 13, 15), while the rest take it from
 * the caller. Correctness rests on the constructor and the case agreeing slot by slot, because the
 * fields are plain Objects and a mismatch only shows as a ClassCastException at invoke time.
 */
package com.component.baucua.presenter.ui.widget;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import com.component.common.data.model.RoundState;
import com.component.common.ui.setting.ChipType;
import com.component.ldst.presenter.ui.home.components.PickNumberViewKt;
import com.component.ldst.presenter.ui.home.components.PickSpecialViewKt;
import com.component.ldst.presenter.ui.home.model.LotteryDetail;
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail;
import com.component.sb.data.model.chat.ChatMessage;
import com.component.sb.network.model.search.SearchEvent;
import com.component.sb.presenter.components.history.OddSelectionKt;
import com.component.sb.presenter.components.hotevent.score.SportScoreColors;
import com.component.sb.presenter.components.hotevent.score.SportScoreKt;
import com.component.sb.presenter.ui.becomponent.BeSlipComponentKt;
import com.component.sb.presenter.ui.becomponent.BeSlipState;
import com.component.sb.presenter.ui.becomponent.model.WssOddStateEnum;
import com.component.sb.presenter.ui.chat.components.ChatLeftItemKt;
import com.component.sb.presenter.ui.home.components.DateFilterBottomSheetKt;
import com.component.sb.presenter.ui.match.v2.OddListContentKt;
import com.component.sb.presenter.ui.search.components.ResultSearchLeagueKt;
import com.component.sb.theme.ThemeManager;
import com.component.xocdia.data.model.BeType;
import com.component.xocdia.presenter.ui.widget.XDWidgetBeViewKt;
import com.component.xocdiajp.presenter.ui.home.fixed_view.ListBeViewKt;
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetBeViewKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

// Shared composable lambda; id selects the function to call and how the captured values are cast.
public final class ComposeSwitchLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Chooses the case in invoke; ids 0 to 14 have their own case, and 15 or any other value falls
     * to the default SportScoreKt call.
     */
    public final int id;
    /**
     * The seven slots have no fixed type, and which argument lives in which slot differs per id,
     * so read the constructor that built an instance together with its case before moving
     * anything.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * firstInt and secondInt are forwarded unchanged in each case just before the Composer, except
     * in cases 2 and 4, which pass firstInt as the second argument right after the modifier.
     */
    public final int firstInt;
    public final int secondInt;

    /**
     * Matches the slot layout read by cases 2 and 4: modifier in first, detail in second, the two
     * lists in third and fourth, and the three callbacks in sixth, seventh and fifth in that
     * order. firstInt comes right after the modifier, mirroring where those cases pass it. detail
     * is an Object, which case 2 casts to LotteryDetail and case 4 to LDMD5LotteryDetail.
     */
    public ComposeSwitchLambda(Modifier modifier, int firstInt, Object detail, List firstList, List secondList, kotlin.jvm.functions.Function1 firstCallback, kotlin.jvm.functions.Function1 secondCallback, kotlin.jvm.functions.Function1 thirdCallback, int secondInt, int id) {
        this.id = id;
        this.first = modifier;
        this.firstInt = firstInt;
        this.second = detail;
        this.third = firstList;
        this.fourth = secondList;
        this.sixth = firstCallback;
        this.seventh = secondCallback;
        this.fifth = thirdCallback;
        this.secondInt = secondInt;
    }

    /**
     * Matches the layout read by cases 0, 12 and 14: chipType in second, value in fifth, lists in
     * third and fourth, and callbacks in sixth and seventh. value is declared Object because its
     * meaning depends on id: case 0 casts fifth to a List, case 12 to the xocdia BeType and case
     * 14 to the xocdiajp BeType.
     */
    public ComposeSwitchLambda(Modifier modifier, ChipType chipType, Object value, List firstList, List secondList, kotlin.jvm.functions.Function1 firstCallback, kotlin.jvm.functions.Function1 secondCallback, int firstInt, int secondInt, int id) {
        this.id = id;
        this.first = modifier;
        this.second = chipType;
        this.fifth = value;
        this.third = firstList;
        this.fourth = secondList;
        this.sixth = firstCallback;
        this.seventh = secondCallback;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Matches cases 7 and 8: message in second, themeManager in third, three callbacks in sixth,
     * seventh and fourth, and lastCallback in fifth. lastCallback is typed as kotlin.Function so
     * it can hold either form: case 7 casts it to a Function0 and case 8 to a Function1.
     */
    public ComposeSwitchLambda(Modifier modifier, ChatMessage message, ThemeManager themeManager, kotlin.jvm.functions.Function1 firstCallback, kotlin.jvm.functions.Function1 secondCallback, kotlin.jvm.functions.Function1 thirdCallback, kotlin.Function lastCallback, int firstInt, int secondInt, int id) {
        this.id = id;
        this.first = modifier;
        this.second = message;
        this.third = themeManager;
        this.sixth = firstCallback;
        this.seventh = secondCallback;
        this.fourth = thirdCallback;
        this.fifth = lastCallback;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Matches cases 1 and 3: the list in third, firstCallback in sixth, the two Function0 actions
     * in fourth and fifth, and secondCallback in seventh. Case 1 casts detail to LotteryDetail and
     * case 3 to LDMD5LotteryDetail.
     */
    public ComposeSwitchLambda(Modifier modifier, Object detail, List list, kotlin.jvm.functions.Function1 firstCallback, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function1 secondCallback, int firstInt, int secondInt, int id) {
        this.id = id;
        this.first = modifier;
        this.second = detail;
        this.third = list;
        this.sixth = firstCallback;
        this.fourth = firstAction;
        this.fifth = secondAction;
        this.seventh = secondCallback;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes id to 11: the texts go to second and third, searchEvent to fourth and the callbacks to
     * sixth and seventh, while themeManager is stored in fifth, not seventh, which is where case
     * 11 reads it.
     */
    public ComposeSwitchLambda(Modifier modifier, String firstText, String secondText, SearchEvent searchEvent, kotlin.jvm.functions.Function1 firstCallback, kotlin.jvm.functions.Function1 secondCallback, ThemeManager themeManager, int firstInt, int secondInt) {
        this.id = 11;
        this.first = modifier;
        this.second = firstText;
        this.third = secondText;
        this.fourth = searchEvent;
        this.sixth = firstCallback;
        this.seventh = secondCallback;
        this.fifth = themeManager;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes id to 13. firstList goes to third and beType to second, swapped relative to the
     * parameter order, and case 13 reads them back the same way before passing firstList ahead of
     * beType.
     */
    public ComposeSwitchLambda(Modifier modifier, List firstList, com.component.xocdiajp.data.model.BeType beType, RoundState roundState, List secondList, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function2 content, int firstInt, int secondInt) {
        this.id = 13;
        this.first = modifier;
        this.third = firstList;
        this.second = beType;
        this.fifth = roundState;
        this.fourth = secondList;
        this.sixth = callback;
        this.seventh = content;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes id to 15, which has no case of its own and so reaches the default SportScoreKt branch.
     * text sits in second, the three lists fill third to fifth, and themeManager and colors take
     * sixth and seventh.
     */
    public ComposeSwitchLambda(Modifier modifier, List firstList, List secondList, List thirdList, String text, ThemeManager themeManager, SportScoreColors colors, int firstInt, int secondInt) {
        this.id = 15;
        this.first = modifier;
        this.third = firstList;
        this.fourth = secondList;
        this.fifth = thirdList;
        this.second = text;
        this.sixth = themeManager;
        this.seventh = colors;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes id to 6. This layout has no Modifier, so first holds the BeSlipState, the three
     * actions are spread over second, third and fourth, and the callback sits in sixth.
     */
    public ComposeSwitchLambda(BeSlipState state, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction, NavHostController navController, ThemeManager themeManager, int firstInt, int secondInt) {
        this.id = 6;
        this.first = state;
        this.second = firstAction;
        this.sixth = callback;
        this.third = secondAction;
        this.fourth = thirdAction;
        this.fifth = navController;
        this.seventh = themeManager;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Stores its arguments in slot order with no reordering, so the caller must match the target
     * case's casts exactly. For id 9, first to fourth must hold Long values, fifth a Function2,
     * sixth a Function0 and seventh a ThemeManager.
     */
    public ComposeSwitchLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int firstInt, int secondInt, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes id to 10. The map goes to first, the set to second and the list to third, while the
     * Function2 content sits in fourth and themeManager in fifth.
     */
    public ComposeSwitchLambda(List list, Map map, Set set, kotlin.jvm.functions.Function1 firstCallback, kotlin.jvm.functions.Function1 secondCallback, kotlin.jvm.functions.Function2 content, ThemeManager themeManager, int firstInt, int secondInt) {
        this.id = 10;
        this.third = list;
        this.first = map;
        this.second = set;
        this.sixth = firstCallback;
        this.seventh = secondCallback;
        this.fourth = content;
        this.fifth = themeManager;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts obj to Composer and obj2 to Integer, and a null obj2 throws
        // NullPointerException on intValue. The unboxed int is forwarded as the final argument,
        // after the stored ints and the Composer.
        switch (this.id) {
            case 0: {
                Modifier modifier = (Modifier) this.first;
                ChipType chipType = (ChipType) this.second;
                List firstList = (List) this.third;
                List secondList = (List) this.fourth;
                // In case 0 fifth holds a third List, whereas the same slot holds a BeType in
                // cases 12 and 14.
                List thirdList = (List) this.fifth;
                kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) this.sixth;
                kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) this.seventh;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return BCWidgetBeViewKt.recomposeBeView(modifier, chipType, firstList, secondList, thirdList, firstCallback, secondCallback, this.firstInt, this.secondInt, composer, intValue);
            }
            case 1: {
                Modifier modifier = (Modifier) this.first;
                LotteryDetail lotteryDetail = (LotteryDetail) this.second;
                List list = (List) this.third;
                kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) this.sixth;
                // fourth and fifth are no-argument actions here, not lists, matching the
                // constructor that takes two Function0 values.
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) this.fourth;
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) this.fifth;
                kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) this.seventh;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return PickNumberViewKt.recomposePickNumberView(modifier, lotteryDetail, list, firstCallback, firstAction, secondAction, secondCallback, this.firstInt, this.secondInt, composer, intValue);
            }
            case 2: {
                Modifier modifier = (Modifier) this.first;
                LotteryDetail lotteryDetail = (LotteryDetail) this.second;
                List firstList = (List) this.third;
                List secondList = (List) this.fourth;
                kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) this.sixth;
                kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) this.seventh;
                kotlin.jvm.functions.Function1 thirdCallback = (kotlin.jvm.functions.Function1) this.fifth;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return PickSpecialViewKt.recomposePickSpecialView(modifier, this.firstInt, lotteryDetail, firstList, secondList, firstCallback, secondCallback, thirdCallback, this.secondInt, composer, intValue);
            }
            // Same slot layout as case 1, but the detail is an LDMD5LotteryDetail, and the call
            // goes to the lodemd5 PickNumberViewKt, written out in full because the ldst class of
            // the same simple name is imported.
            case 3: {
                Modifier modifier = (Modifier) this.first;
                LDMD5LotteryDetail lotteryDetail = (LDMD5LotteryDetail) this.second;
                List list = (List) this.third;
                kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) this.sixth;
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) this.fourth;
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) this.fifth;
                kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) this.seventh;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return com.component.lodemd5.presenter.ui.home.components.PickNumberViewKt.recomposePickNumberView(modifier, lotteryDetail, list, firstCallback, firstAction, secondAction, secondCallback, this.firstInt, this.secondInt, composer, intValue);
            }
            case 4: {
                Modifier modifier = (Modifier) this.first;
                LDMD5LotteryDetail lotteryDetail = (LDMD5LotteryDetail) this.second;
                List firstList = (List) this.third;
                List secondList = (List) this.fourth;
                kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) this.sixth;
                kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) this.seventh;
                kotlin.jvm.functions.Function1 thirdCallback = (kotlin.jvm.functions.Function1) this.fifth;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Fully qualified for the same reason as case 3: the imported ldst
                // PickSpecialViewKt already owns the simple name.
                return com.component.lodemd5.presenter.ui.home.components.PickSpecialViewKt.recomposePickSpecialView(modifier, this.firstInt, lotteryDetail, firstList, secondList, firstCallback, secondCallback, thirdCallback, this.secondInt, composer, intValue);
            }
            case 5: {
                Modifier modifier = (Modifier) this.first;
                String firstText = (String) this.second;
                String secondText = (String) this.third;
                String thirdText = (String) this.fourth;
                WssOddStateEnum oddState = (WssOddStateEnum) this.fifth;
                // The caller must store an Arrangement.HorizontalOrVertical in sixth; a value that
                // is only Arrangement.Horizontal or Arrangement.Vertical fails this cast.
                Arrangement.HorizontalOrVertical arrangement = (Arrangement.HorizontalOrVertical) this.sixth;
                ThemeManager themeManager = (ThemeManager) this.seventh;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return OddSelectionKt.recomposeOddSelection(modifier, firstText, secondText, thirdText, oddState, arrangement, themeManager, this.firstInt, this.secondInt, composer, intValue);
            }
            case 6: {
                // No Modifier in this case: recomposeBeSlipComponent receives the state first and
                // the navigation controller from fifth.
                BeSlipState state = (BeSlipState) this.first;
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) this.second;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.sixth;
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) this.third;
                kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) this.fourth;
                NavHostController navController = (NavHostController) this.fifth;
                ThemeManager themeManager = (ThemeManager) this.seventh;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return BeSlipComponentKt.recomposeBeSlipComponent(state, firstAction, callback, secondAction, thirdAction, navController, themeManager, this.firstInt, this.secondInt, composer, intValue);
            }
            case 7: {
                Modifier modifier = (Modifier) this.first;
                ChatMessage message = (ChatMessage) this.second;
                ThemeManager themeManager = (ThemeManager) this.third;
                kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) this.sixth;
                kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) this.seventh;
                kotlin.jvm.functions.Function1 thirdCallback = (kotlin.jvm.functions.Function1) this.fourth;
                // Case 7 reads fifth as a Function0 and case 8 reads the same slot as a Function1,
                // so the id must agree with the callback type stored there.
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.fifth;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ChatLeftItemKt.recomposeChatLeftItemWithAction(modifier, message, themeManager, firstCallback, secondCallback, thirdCallback, action, this.firstInt, this.secondInt, composer, intValue);
            }
            case 8: {
                Modifier modifier = (Modifier) this.first;
                ChatMessage message = (ChatMessage) this.second;
                ThemeManager themeManager = (ThemeManager) this.third;
                kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) this.sixth;
                kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) this.seventh;
                kotlin.jvm.functions.Function1 thirdCallback = (kotlin.jvm.functions.Function1) this.fourth;
                kotlin.jvm.functions.Function1 fourthCallback = (kotlin.jvm.functions.Function1) this.fifth;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ChatLeftItemKt.recomposeChatLeftItemWithCallback(modifier, message, themeManager, firstCallback, secondCallback, thirdCallback, fourthCallback, this.firstInt, this.secondInt, composer, intValue);
            }
            case 9: {
                // The four values stay boxed as Long, so a null passes through these casts
                // unchanged.
                Long firstValue = (Long) this.first;
                Long secondValue = (Long) this.second;
                Long thirdValue = (Long) this.third;
                Long fourthValue = (Long) this.fourth;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.fifth;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.sixth;
                ThemeManager themeManager = (ThemeManager) this.seventh;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return DateFilterBottomSheetKt.recomposeDateFilterBottomSheet(firstValue, secondValue, thirdValue, fourthValue, content, action, themeManager, this.firstInt, this.secondInt, composer, intValue);
            }
            case 10: {
                // The list is read from third even though the dedicated constructor receives it
                // first, while map and set occupy first and second.
                List list = (List) this.third;
                Map map = (Map) this.first;
                Set set = (Set) this.second;
                kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) this.sixth;
                kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) this.seventh;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.fourth;
                ThemeManager themeManager = (ThemeManager) this.fifth;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return OddListContentKt.recomposeOddListContent(list, map, set, firstCallback, secondCallback, content, themeManager, this.firstInt, this.secondInt, composer, intValue);
            }
            case 11: {
                Modifier modifier = (Modifier) this.first;
                String firstText = (String) this.second;
                String secondText = (String) this.third;
                SearchEvent searchEvent = (SearchEvent) this.fourth;
                kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) this.sixth;
                kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) this.seventh;
                // themeManager is read from fifth, matching the dedicated constructor that stores
                // it there.
                ThemeManager themeManager = (ThemeManager) this.fifth;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ResultSearchLeagueKt.recomposeResultSearchLeague(modifier, firstText, secondText, searchEvent, firstCallback, secondCallback, themeManager, this.firstInt, this.secondInt, composer, intValue);
            }
            case 12: {
                Modifier modifier = (Modifier) this.first;
                ChipType chipType = (ChipType) this.second;
                // This BeType is the xocdia model imported at the top; case 14 uses the xocdiajp
                // model of the same simple name and spells it out in full.
                BeType beType = (BeType) this.fifth;
                List firstList = (List) this.third;
                List secondList = (List) this.fourth;
                kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) this.sixth;
                kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) this.seventh;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Cases 12 and 14 call two differently packaged recomposeWidgetBeView functions
                // with the same argument order; only the BeType cast differs.
                return XDWidgetBeViewKt.recomposeWidgetBeView(modifier, chipType, beType, firstList, secondList, firstCallback, secondCallback, this.firstInt, this.secondInt, composer, intValue);
            }
            case 13: {
                Modifier modifier = (Modifier) this.first;
                List firstList = (List) this.third;
                // Second holds the BeType here, unlike cases 12 and 14, where second is a ChipType
                // and the BeType sits in fifth.
                com.component.xocdiajp.data.model.BeType beType = (com.component.xocdiajp.data.model.BeType) this.second;
                RoundState roundState = (RoundState) this.fifth;
                List secondList = (List) this.fourth;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.sixth;
                // content is a Function2 stored in seventh by the constructor that fixes id 13.
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.seventh;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ListBeViewKt.recomposeListBeView(modifier, firstList, beType, roundState, secondList, callback, content, this.firstInt, this.secondInt, composer, intValue);
            }
            case 14: {
                Modifier modifier = (Modifier) this.first;
                ChipType chipType = (ChipType) this.second;
                com.component.xocdiajp.data.model.BeType beType = (com.component.xocdiajp.data.model.BeType) this.fifth;
                List firstList = (List) this.third;
                List secondList = (List) this.fourth;
                kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) this.sixth;
                kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) this.seventh;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return XDJPWidgetBeViewKt.recomposeWidgetBeView(modifier, chipType, beType, firstList, secondList, firstCallback, secondCallback, this.firstInt, this.secondInt, composer, intValue);
            }
            // Reached by id 15 from its dedicated constructor and by any other id outside 0 to 14.
            default: {
                Modifier modifier = (Modifier) this.first;
                List firstList = (List) this.third;
                List secondList = (List) this.fourth;
                List thirdList = (List) this.fifth;
                String text = (String) this.second;
                ThemeManager themeManager = (ThemeManager) this.sixth;
                SportScoreColors colors = (SportScoreColors) this.seventh;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return SportScoreKt.recomposeSportScore(modifier, firstList, secondList, thirdList, text, themeManager, colors, this.firstInt, this.secondInt, composer, intValue);
            }
        }
    }
}
