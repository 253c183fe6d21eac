/*
 * Backs seventeen composable calls with one lambda class that stores three positional slots, a
 * boolean and two changed masks. Each constructor places values into primary, secondary and
 * tertiary in the layout its index expects. invoke() casts the slots back to the target's
 * parameter types and calls the target with them, flag, changed, changedAux, the Composer from a
 * and the mask unboxed from b. Targets span the lode3m, ldst, lodemd5, mega655 and sb modules plus
 * Compose foundation and material3. All fields are final, so invoking again during recomposition
 * repeats the same call.
 */
package android.component.lode3m.presenter.ui.common;

import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail;
import android.component.lode3m.presenter.ui.region.ChooseRegionViewKt;
import android.component.lode3m.presenter.ui.region.SelectCityBottomSheetKt;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.ldst.presenter.ui.allhistories.ResultType;
import com.component.ldst.presenter.ui.allhistories.components.SelectResultTypeViewKt;
import com.component.ldst.presenter.ui.common.NumberListViewKt;
import com.component.ldst.presenter.ui.home.model.LotteryDetail;
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail;
import com.component.mega655.presenter.ui.root.components.Mega655JackpotKt;
import com.component.sb.presenter.components.hotevent.SoccerEventListCardKt;
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay;
import com.component.sb.presenter.components.views.FBottomSheetKt;
import com.component.sb.presenter.ui.home.model.MatchNotificationEnum;
import com.component.sb.presenter.ui.home.notification.MatchNotificationSettingScreenKt;
import com.component.sb.presenter.ui.league.v2.setting.CashOutBottomSheetKt;
import com.component.sb.presenter.ui.league.v2.statistic.LeagueStatisticContentKt;
import com.component.sb.presenter.ui.league.v2.statistic.LeagueStatisticViewModel;
import com.component.sb.presenter.widget.outright.ExpandableOutrightEventKt;
import com.component.sb.presenter.widget.outright.model.OutrightEventUi;
import com.component.sb.theme.ThemeManager;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/*
 * Composable body that calls the composable picked by compositeIndex with
 * the stored arguments, the composer and the changed flags.
 */
public final class CompositeComposableSwitch implements Function2 {

    /**
     * Its type depends on the index: a LD3MLotteryDetail for 0, a Function0 for 2 and 4, a
     * ThemeManager for 12 and 14, a String for 15.
     */
    public final Object primary;
    /**
     * Every branch passes flag, but at different positions: first for 0, 2, 3, 6 to 9 and 14,
     * fourth for 10, and second for all the others.
     */
    public final boolean flag;
    /**
     * Often a List (0 to 2 and 6 to 9), otherwise a Modifier, ThemeManager, view model or
     * callback; for 10 it holds the new Double value.
     */
    public final Object secondary;
    /**
     * Mostly a Function0, Function1 or Function2 callback; the exceptions are 10, which keeps the
     * old Double, and 11 and 15, which keep a ThemeManager.
     */
    public final Object tertiary;
    /**
     * Fixed masks captured at construction and passed right after the slots, with changedAux after
     * changed in every branch; the per-call mask arrives separately as b.
     */
    public final int changed;
    public final int changedAux;
    /**
     * 0 to 15 have explicit cases; any other value, 16 from the OutrightEventUi constructor
     * included, runs the default branch.
     */
    public final int compositeIndex;

    /**
     * General form: the caller supplies every slot and the index, and the slot types must match
     * what that index's case casts.
     */
    public CompositeComposableSwitch(Object primary, boolean flag, Object secondary, Object tertiary, int changed, int changedAux, int compositeIndex) {
        this.compositeIndex = compositeIndex;
        this.primary = primary;
        this.flag = flag;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changed = changed;
        this.changedAux = changedAux;
    }

    /**
     * Fixed to index 2: onCancel goes to primary, cities to secondary and onSave to tertiary,
     * exactly as case 2 reads them back. flag comes last here but is passed first to the target.
     */
    public CompositeComposableSwitch(int changed, int changedAux, List cities, Function0 onCancel, Function1 onSave, boolean flag) {
        this.compositeIndex = 2;
        this.flag = flag;
        this.secondary = cities;
        this.tertiary = onSave;
        this.primary = onCancel;
        this.changed = changed;
        this.changedAux = changedAux;
    }

    /**
     * Fixed to index 10, keeping the modifier in primary and the new value in secondary, ahead of
     * the old value in tertiary, the order case 10 restores.
     */
    public CompositeComposableSwitch(Modifier modifier, Double newValue, Double oldValue, boolean flag, int changed, int changedAux) {
        this.compositeIndex = 10;
        this.primary = modifier;
        this.secondary = newValue;
        this.tertiary = oldValue;
        this.flag = flag;
        this.changed = changed;
        this.changedAux = changedAux;
    }

    /**
     * Fixed to index 16, which has no case of its own and lands in the default branch. The theme
     * is stored in secondary and the callback in tertiary, the reverse of the parameter order
     * here.
     */
    public CompositeComposableSwitch(OutrightEventUi eventUi, boolean flag, Function1 bottomSheetInfo, ThemeManager theme, int changed, int changedAux) {
        this.compositeIndex = 16;
        this.primary = eventUi;
        this.flag = flag;
        this.tertiary = bottomSheetInfo;
        this.secondary = theme;
        this.changed = changed;
        this.changedAux = changedAux;
    }

    /**
     * Boolean-first form. content is stored in tertiary, matching cases 3, 4, 5, 12 and 13, which
     * cast tertiary to Function2.
     */
    public CompositeComposableSwitch(boolean flag, Object primary, Object secondary, Function2 content, int changed, int changedAux, int compositeIndex) {
        this.compositeIndex = compositeIndex;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = content;
        this.changed = changed;
        this.changedAux = changedAux;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Each branch ends with (Composer) a and ((Integer) b).intValue(). A slot, a or b of the
        // wrong type throws ClassCastException at its cast, and a null b throws
        // NullPointerException.
        switch (compositeIndex) {
            // Example: built with (detail, true, numbers, onSelect, 0, 0, 0), invoke(composer, 1)
            // calls recomposeBallNumberListView(true, detail, numbers, onSelect, 0, 0, composer,
            // 1).
            case 0  : {
                Function1 callback = (Function1) tertiary;
                List numberList = (List) secondary;
                LD3MLotteryDetail detail = (LD3MLotteryDetail) primary;
                return BallNumberListViewKt.recomposeBallNumberListView(flag, detail, numberList, callback,
                        changed, changedAux, (Composer) a, ((Integer) b).intValue());
            }

            // Region chooser: the Modifier comes first and the city list third, with flag between
            // them.
            case 1  : {
                Function1 callback = (Function1) tertiary;
                List cities = (List) secondary;
                Modifier modifier = (Modifier) primary;
                return ChooseRegionViewKt.invokeChooseRegionView(modifier, flag, cities, callback,
                        changed, changedAux, (Composer) a, ((Integer) b).intValue());
            }

            // The callbacks go to the target save-then-cancel, while the dedicated constructor
            // takes them cancel-then-save.
            case 2  : {
                Function1 onSave = (Function1) tertiary;
                Function0 onCancel = (Function0) primary;
                List cities = (List) secondary;
                return SelectCityBottomSheetKt.invokeSelectCityBottomSheetContent(flag, cities, onSave, onCancel,
                        changed, changedAux, (Composer) a, ((Integer) b).intValue());
            }

            // Cases 3 to 5 call Compose foundation and material3 functions with a flag, two slots
            // and a trailing Function2. primary is a BasicTooltipState, a Function0 and a
            // SegmentedButtonDefaults respectively.
            case 3  : {
                Function2 content = (Function2) tertiary;
                Modifier modifier = (Modifier) secondary;
                BasicTooltipState state = (BasicTooltipState) primary;
                return BasicTooltipKt.d(flag, state, modifier, content,
                        changed, changedAux, (Composer) a, ((Integer) b).intValue());
            }

            case 4  : {
                Function2 content = (Function2) tertiary;
                Modifier modifier = (Modifier) secondary;
                Function0 onClick = (Function0) primary;
                return DatePickerKt.m(onClick, flag, modifier, content,
                        changed, changedAux, (Composer) a, ((Integer) b).intValue());
            }

            case 5  : {
                Function2 overline = (Function2) tertiary;
                Function2 label = (Function2) secondary;
                SegmentedButtonDefaults defaults = (SegmentedButtonDefaults) primary;
                return SegmentedButtonDefaults.a(defaults, flag, label, overline,
                        changed, changedAux, (Composer) a, ((Integer) b).intValue());
            }

            // 6 and 8 are the same view in the ldst and lodemd5 modules. Each casts primary to its
            // own module's ResultType, so a ResultType from the other module fails the cast.
            case 6  : {
                Function1 onCheckedChange = (Function1) tertiary;
                List models = (List) secondary;
                ResultType selectedType = (ResultType) primary;
                return SelectResultTypeViewKt.recomposeSelectResultTypeView(flag, selectedType, models, onCheckedChange,
                        changed, changedAux, (Composer) a, ((Integer) b).intValue());
            }

            // 7 and 9 mirror each other the same way for the ldst and lodemd5 number lists and
            // differ only in the detail type held in primary.
            case 7  : {
                Function1 onSelect = (Function1) tertiary;
                List list = (List) secondary;
                LotteryDetail detail = (LotteryDetail) primary;
                return NumberListViewKt.recomposeNumberListView(flag, detail, list, onSelect,
                        changed, changedAux, (Composer) a, ((Integer) b).intValue());
            }

            case 8  : {
                Function1 onCheckedChange = (Function1) tertiary;
                List results = (List) secondary;
                com.component.lodemd5.presenter.ui.allhistories.ResultType selected =
                        (com.component.lodemd5.presenter.ui.allhistories.ResultType) primary;
                return com.component.lodemd5.presenter.ui.allhistories.components.SelectResultTypeViewKt.recomposeSelectResultTypeView(
                        flag, selected, results, onCheckedChange,
                        changed, changedAux, (Composer) a, ((Integer) b).intValue());
            }

            case 9  : {
                Function1 onSelect = (Function1) tertiary;
                List list = (List) secondary;
                LDMD5LotteryDetail detail = (LDMD5LotteryDetail) primary;
                return com.component.lodemd5.presenter.ui.common.NumberListViewKt.recomposeNumberListView(
                        flag, detail, list, onSelect,
                        changed, changedAux, (Composer) a, ((Integer) b).intValue());
            }

            // The new value is read from secondary and the old one from tertiary; swapping them at
            // construction reverses the two values the jackpot receives.
            case 10 : {
                Double newValue = (Double) secondary;
                Double oldValue = (Double) tertiary;
                Modifier modifier = (Modifier) primary;
                return Mega655JackpotKt.recomposeMega655Jackpot(modifier, newValue, oldValue, flag,
                        changed, changedAux, (Composer) a, ((Integer) b).intValue());
            }

            // Cases 11 to 15 and the default all target the sb module and take a ThemeManager, but
            // its slot moves: tertiary for 11 and 15, primary for 12 and 14, secondary for 13 and
            // the default.
            case 11 : {
                Function0 onClick = (Function0) secondary;
                ThemeManager theme = (ThemeManager) tertiary;
                HotEventDisplay event = (HotEventDisplay) primary;
                return SoccerEventListCardKt.recomposeSoccerEventListCard(event, flag, onClick, theme,
                        changed, changedAux, (Composer) a, ((Integer) b).intValue());
            }

            case 12 : {
                Function2 content = (Function2) tertiary;
                Function0 onUpdate = (Function0) secondary;
                ThemeManager t = (ThemeManager) primary;
                return FBottomSheetKt.recomposeFBottomSheet(t, flag, onUpdate, content,
                        changed, changedAux, (Composer) a, ((Integer) b).intValue());
            }

            case 13 : {
                Function2 onToggle = (Function2) tertiary;
                ThemeManager t = (ThemeManager) secondary;
                MatchNotificationEnum e = (MatchNotificationEnum) primary;
                return MatchNotificationSettingScreenKt.recomposeMatchNotificationSetting(e, flag, t, onToggle,
                        changed, changedAux, (Composer) a, ((Integer) b).intValue());
            }

            // The ThemeManager from primary is passed second, after flag, and the two Function0
            // slots go confirm (secondary) before manage (tertiary).
            case 14 : {
                Function0 onManage = (Function0) tertiary;
                Function0 onConfirm = (Function0) secondary;
                ThemeManager session = (ThemeManager) primary;
                return CashOutBottomSheetKt.recomposeCashOutBottomSheet(flag, session, onConfirm, onManage,
                        changed, changedAux, (Composer) a, ((Integer) b).intValue());
            }

            // The league is read from primary as a String, so this index needs a String there
            // rather than a UI model.
            case 15 : {
                ThemeManager theme = (ThemeManager) tertiary;
                LeagueStatisticViewModel viewModel = (LeagueStatisticViewModel) secondary;
                String league = (String) primary;
                return LeagueStatisticContentKt.recomposeLeagueStatisticContent(league, flag, viewModel, theme,
                        changed, changedAux, (Composer) a, ((Integer) b).intValue());
            }

            // Reached by index 16 and every other unmatched value; it expects the layout written
            // by the OutrightEventUi constructor.
            default : {
                OutrightEventUi eventUi = (OutrightEventUi) primary;
                ThemeManager theme = (ThemeManager) secondary;
                Function1 bottomSheetInfo = (Function1) tertiary;
                return ExpandableOutrightEventKt.recomposeExpandableOutrightEvent(eventUi, flag, bottomSheetInfo, theme,
                        changed, changedAux, (Composer) a, ((Integer) b).intValue());
            }
        }
    }
}
