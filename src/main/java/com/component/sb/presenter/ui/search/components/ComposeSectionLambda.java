/*
 * Packs the arguments of ten different composable calls into five Object slots plus two int flag
 * words, so one class can serve as the Compose (Composer, changed) callback for each of them. A
 * constructor stores the values. invoke then casts each slot back to the type its caseIndex body
 * expects and forwards them with the stored flags and the call's composer and changed value. Which
 * slot a value lands in depends on both the constructor and the case, so the constructor and
 * caseIndex must be chosen to match. A wrong pairing surfaces only when invoke runs, as a
 * ClassCastException.
 */
package com.component.sb.presenter.ui.search.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.mega645.presenter.ui.history.HistoryScreenState;
import com.component.mega645.presenter.ui.history.component.HistorySheetContentKt;
import com.component.sb.network.model.search.SearchLeague;
import com.component.sb.presenter.components.hotevent.HotEventWidgetColors;
import com.component.sb.presenter.components.icon.IconWithCircleBackgroundKt;
import com.component.sb.presenter.components.match.model.MatchDetailStatistic;
import com.component.sb.presenter.components.match.statistic.MatchStatisticKt;
import com.component.sb.presenter.ui.topperformer.component.userinfo.PerformerInfoState;
import com.component.sb.presenter.ui.topperformer.component.userinfo.TopPerformUserInfoBottomSheetKt;
import com.component.sb.presenter.widget.hot.HotEventTabWidgetKt;
import com.component.sb.presenter.widget.hot.HotMatchState;
import com.component.sb.theme.ThemeManager;
import com.component.xocdia.presenter.ui.widget.XDWidgetListBeViewKt;
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetListBeViewKt;

import java.util.List;

// Shared composable lambda; caseIndex selects which body runs and how the fields are read.
public final class ComposeSectionLambda implements kotlin.jvm.functions.Function2  {
    /**
     * The slot names fit only some cases: modifier holds a PerformerInfoState in case 2, a view
     * state in case 3 and a history screen state in cases 6 and 7.
     */
    public final Object modifier;
    public final Object text;
    public final Object value;
    public final Object state;
    /**
     * Despite its name, this slot carries a List in cases 4 and 5 and a no-argument callback in
     * cases 6 and 7. Only the constructors that type this parameter as Object can supply those.
     */
    public final Object themeManager;
    /**
     * changedFlags and defaultFlags pass through unchanged to every target call, just before the
     * composer argument.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int caseIndex;

    /**
     * Stores each argument in its same-named slot. Because themeManager must be a real
     * ThemeManager here, this shape fits case 0 (a SearchLeague in value, a toggle callback in
     * state) and the default case (a String in value, a statistic object in the untyped state).
     */
    public ComposeSectionLambda(Modifier modifier, String text, Object value, Object state, ThemeManager themeManager, int changedFlags, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.text = text;
        this.value = value;
        this.state = state;
        this.themeManager = themeManager;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Uses the same slot mapping as the first constructor, but with themeManager untyped and state
     * required to be a kotlin.Function. That is the layout cases 4 and 5 read (a List in
     * themeManager, a one-argument callback in state) and case 8 reads (a no-argument callback in
     * state).
     */
    public ComposeSectionLambda(Modifier modifier, Object text, Object value, Object themeManager, kotlin.Function state, int changedFlags, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.text = text;
        this.value = value;
        this.themeManager = themeManager;
        this.state = state;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes caseIndex to 2 and spreads its arguments over the slots case 2 reads back: performer
     * info into modifier, onSelectOption into state, onSelectBe into text and onDismiss into
     * value. Changing this mapping without changing case 2, or the reverse, breaks the pairing.
     */
    public ComposeSectionLambda(PerformerInfoState topPerformerInfo, kotlin.jvm.functions.Function1 onSelectOption, kotlin.jvm.functions.Function1 onSelectBe, kotlin.jvm.functions.Function0 onDismiss, ThemeManager themeManager, int changedFlags, int defaultFlags) {
        this.caseIndex = 2;
        this.modifier = topPerformerInfo;
        this.state = onSelectOption;
        this.text = onSelectBe;
        this.value = onDismiss;
        this.themeManager = themeManager;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Overload for callers whose state is a one-argument callback and whose value is a kotlin.Function.
     */
    public ComposeSectionLambda(Object modifier, Object text, kotlin.jvm.functions.Function1 state, kotlin.Function value, Object themeManager, int changedFlags, int defaultFlags, int caseIndex) {
        // This shape suits cases 1, 3, 6 and 7, where state holds a Function1 and value holds a
        // Function1 (case 1), a Function2 (case 3) or a Function0 (cases 6 and 7).
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.text = text;
        this.state = state;
        this.value = value;
        this.themeManager = themeManager;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any caseIndex outside 0 to 8, negative ones included, runs the default match-statistic
        // body and casts the slots as that body expects.
        switch (caseIndex) {
            case 0: {
                Modifier modifier = (Modifier) this.modifier;
                String leagueKey = (String) this.text;
                SearchLeague league = (SearchLeague) this.value;
                // In case 0 the toggle callback sits in state while text holds the league key
                // string.
                kotlin.jvm.functions.Function1 togglePinned = (kotlin.jvm.functions.Function1) this.state;
                ThemeManager themeManager = (ThemeManager) this.themeManager;
                Composer composer = (Composer) composerArg;
                // A null changed argument throws NullPointerException on unboxing; the same holds
                // in every case below.
                int changed = (Integer) changedArg;
                return ResultSearchLeagueKt.LeagueRowRecompose(modifier, leagueKey, league, togglePinned, themeManager, this.changedFlags, this.defaultFlags, composer, changed);
            }
            case 1: {
                Modifier modifier = (Modifier) this.modifier;
                String title = (String) this.text;
                kotlin.jvm.functions.Function1 onItemClick = (kotlin.jvm.functions.Function1) this.state;
                kotlin.jvm.functions.Function1 onDeleteItem = (kotlin.jvm.functions.Function1) this.value;
                ThemeManager themeManager = (ThemeManager) this.themeManager;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return SearchHistoryItemKt.invokeSearchHistoryChip(modifier, title, onItemClick, onDeleteItem, themeManager, this.changedFlags, this.defaultFlags, composer, changed);
            }
            case 2: {
                PerformerInfoState topPerformerInfo = (PerformerInfoState) this.modifier;
                kotlin.jvm.functions.Function1 onSelectOption = (kotlin.jvm.functions.Function1) this.state;
                kotlin.jvm.functions.Function1 onSelectBe = (kotlin.jvm.functions.Function1) this.text;
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) this.value;
                ThemeManager themeManager = (ThemeManager) this.themeManager;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return TopPerformUserInfoBottomSheetKt.renderUserInfoSheet(topPerformerInfo, onSelectOption, onSelectBe, onDismiss, themeManager, this.changedFlags, this.defaultFlags, composer, changed);
            }
            case 3: {
                // Case 3 takes no Modifier: modifier holds the view state and text holds the
                // widget colors.
                HotMatchState.ViewState uiState = (HotMatchState.ViewState) this.modifier;
                HotEventWidgetColors colors = (HotEventWidgetColors) this.text;
                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) this.state;
                kotlin.jvm.functions.Function2 onEvent = (kotlin.jvm.functions.Function2) this.value;
                ThemeManager themeManager = (ThemeManager) this.themeManager;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return HotEventTabWidgetKt.hotEventComponent(uiState, colors, onClick, onEvent, themeManager, this.changedFlags, this.defaultFlags, composer, changed);
            }

            case 4: {
                Modifier modifier = (Modifier) this.modifier;
                // Cases 4 and 5 read no ThemeManager at all: the themeManager slot supplies the
                // second list and state supplies the selection callback. The two cases differ only
                // in which package's BeType and target function they use.
                com.component.xocdia.data.model.BeType beType = (com.component.xocdia.data.model.BeType) this.text;
                List firstSection = (List) this.value;
                List secondSection = (List) this.themeManager;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.state;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return XDWidgetListBeViewKt.recomposeListBeView(modifier, beType, firstSection, secondSection, onSelect, this.changedFlags, this.defaultFlags, composer, changed);
            }

            case 5: {
                Modifier modifier = (Modifier) this.modifier;
                com.component.xocdiajp.data.model.BeType beType = (com.component.xocdiajp.data.model.BeType) this.text;
                List firstSection = (List) this.value;
                List secondSection = (List) this.themeManager;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.state;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return XDJPWidgetListBeViewKt.updateBeListView(modifier, beType, firstSection, secondSection, onSelect, this.changedFlags, this.defaultFlags, composer, changed);
            }

            case 6: {
                // Cases 6 and 7 match apart from the package of the history state type and of the
                // target function, so both share one slot layout. Here themeManager holds the
                // left-hand callback and value the right-hand one.
                HistoryScreenState historyState = (HistoryScreenState) this.modifier;
                String bottomLabel = (String) this.text;
                kotlin.jvm.functions.Function1 onBeSelect = (kotlin.jvm.functions.Function1) this.state;
                kotlin.jvm.functions.Function0 onRight = (kotlin.jvm.functions.Function0) this.value;
                kotlin.jvm.functions.Function0 onLeft = (kotlin.jvm.functions.Function0) this.themeManager;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return HistorySheetContentKt.recomposeHistorySheetContent(historyState, bottomLabel, onBeSelect, onRight, onLeft, this.changedFlags, this.defaultFlags, composer, changed);
            }

            case 7: {
                com.component.mega655.presenter.ui.history.HistoryScreenState historyState = (com.component.mega655.presenter.ui.history.HistoryScreenState) this.modifier;
                String bottomLabel = (String) this.text;
                kotlin.jvm.functions.Function1 onBeSelect = (kotlin.jvm.functions.Function1) this.state;
                kotlin.jvm.functions.Function0 onRight = (kotlin.jvm.functions.Function0) this.value;
                kotlin.jvm.functions.Function0 onLeft = (kotlin.jvm.functions.Function0) this.themeManager;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return com.component.mega655.presenter.ui.history.component.HistorySheetContentKt.recomposeHistorySheetContent(historyState, bottomLabel, onBeSelect, onRight, onLeft, this.changedFlags, this.defaultFlags, composer, changed);
            }
            case 8: {
                Modifier modifier = (Modifier) this.modifier;
                // Case 8 passes the string in text before the string in value, so text must hold
                // the key the target expects first.
                String secondKey = (String) this.text;
                String firstKey = (String) this.value;
                ThemeManager themeManager = (ThemeManager) this.themeManager;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.state;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return IconWithCircleBackgroundKt.invokeIconWithText(modifier, secondKey, firstKey, themeManager, onClick, this.changedFlags, this.defaultFlags, composer, changed);
            }

            default: {
                Modifier modifier = (Modifier) this.modifier;
                // The default body passes text and value as the left and right strings and reads
                // state as a MatchDetailStatistic. The first constructor's untyped state parameter
                // can hold such an object.
                String leftContent = (String) this.text;
                String rightContent = (String) this.value;
                MatchDetailStatistic statistic = (MatchDetailStatistic) this.state;
                ThemeManager themeManager = (ThemeManager) this.themeManager;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return MatchStatisticKt.matchRateItemScopeBlock(modifier, leftContent, rightContent, statistic, themeManager, this.changedFlags, this.defaultFlags, composer, changed);
            }
        }
    }
}
