/*
 * Forwards a restart of a composable to one of many composable functions, using arguments captured
 * when the object was built. A constructor stores up to four arguments, plus the `changed` and
 * `defaults` ints, in final fields. Later, `invoke` receives a `Composer` and a boxed `Integer`,
 * switches on `id`, and casts each stored `Object` to the parameter type that the chosen target
 * expects. The slot a constructor writes an argument into must therefore match the slot that the
 * matching case reads. A mismatch only shows up as a `ClassCastException` when `invoke` runs,
 * never at construction.
 */
package android.component.lode3m.presenter.ui.history;

import android.component.lode3m.presenter.screen.AppNavViewModel;
import android.component.lode3m.presenter.ui.home.components.ManualSelectNumberViewKt;
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail;
import android.component.lode3m.presenter.ui.root.RootNavGraphKt;
import android.component.lode3m.presenter.ui.root.RootViewModel;
import android.component.lode3m.presenter.ui.root.components.BottomNavigationBarKt;
import android.component.lode3m.presenter.ui.root.model.LD3MBottomBarAction;

import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.window.PopupPositionProvider;

import com.component.baccarat.data.model.BaccaratRound;
import com.component.baccarat.presenter.widget.BCRWidgetListBeViewKt;
import com.component.common.data.manager.sound.PlayerEffectManager;
import com.component.common.ui.common.ChipsAndBeViewKt;
import com.component.common.ui.setting.BeChip;
import com.component.ldst.presenter.ui.history.components.FilterStatusViewKt;
import com.component.ldst.presenter.ui.history.model.TicketStatus;
import com.component.ldst.presenter.ui.home.HomeViewModel;
import com.component.ldst.presenter.ui.home.model.LotteryDetail;
import com.component.ldst.presenter.ui.home.placebe.PickedNumberViewKt;
import com.component.ldst.presenter.ui.home.placebe.beagain.BeAgainBottomSheetKt;
import com.component.ldst.presenter.ui.home.placebe.beagain.BeAgainViewModel;
import com.component.ldst.presenter.ui.home.placebe.confirmbe.ConfirmNumberBottomSheetKt;
import com.component.ldst.presenter.ui.home.placebe.confirmbe.ConfirmNumberViewModel;
import com.component.ldst.presenter.ui.result.components.ChooseRoundCodeViewKt;
import com.component.ldst.presenter.ui.root.components.LDSTHeaderCounterViewModel;
import com.component.ldst.presenter.ui.root.model.LDSTBottomBarAction;
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail;
import com.component.lodemd5.presenter.ui.root.model.LDMD5BottomBarAction;
import com.component.mega645.presenter.ui.common.PickCommonViewKt;
import com.component.mega645.presenter.ui.history.HistoryBottomSheetKt;
import com.component.mega645.presenter.ui.home.HomeScreenState;
import com.component.sb.presenter.components.other.LGBannerKt;
import com.component.sb.presenter.components.other.SMLeague;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.List;

// Shared recomposition callback: the id selects which composable is re-invoked with the captured arguments.
public final class ScreenContentLambda implements Function2 {
    /**
     * Chooses the branch in `invoke`. Values 0 through 28 have their own cases. Any other value,
     * including a negative one, falls through to the default mega645 history bottom sheet call
     * rather than failing.
     */
    public final int id;
    /**
     * Holds the third captured argument; its type depends on `id`. For example, it is a `Color`
     * for id 0, an `SMLeague` for id 12 and a `LazyLayoutPrefetchState` for ids 6 and 7.
     */
    public final Object third;
    /**
     * Holds the first captured argument. For ids 2 and 10 the target reads it as a `String` even
     * though that target takes it later in its parameter list, so the `String`-typed constructor
     * below is the one that fills it.
     */
    public final Object first;
    /**
     * Holds the second captured argument, cast per case. For example, it is a `List` for id 1 and
     * a `BaccaratRound` for id 13. A null here passes every cast and reaches the target unchecked.
     */
    public final Object second;
    /**
     * Holds the fourth captured argument. Most cases read it as a `Function0`, `Function1` or
     * `Function2` callback or content lambda. It is a `Modifier` for id 10 and a `ThemeManager`
     * for id 12.
     */
    public final Object fourth;
    /**
     * Passed through untouched as the `changed` argument of every target, in the same position in
     * each call.
     */
    public final int changed;
    /**
     * Passed through untouched as the `defaults` argument of every target, just after `changed`.
     */
    public final int defaults;

    /**
     * Fixes `id` at 12 and lays the arguments out the way case 12 reads them: `league` goes into
     * `third`, `text` into `first` and `secondText` into `second`. Storing them in parameter order
     * instead would hand `callLGBanner` a `String` where it expects an `SMLeague`.
     */
    public ScreenContentLambda(SMLeague league, String text, String secondText, ThemeManager themeManager, int changed, int defaults) {
        this.id = 12;
        this.third = league;
        this.first = text;
        this.second = secondText;
        this.fourth = themeManager;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Stores each argument in the slot of the same name. The caller must pass an `id` whose case
     * casts these slots to the runtime types supplied.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, int changed, int defaults, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Differs from the general constructor only in taking a `String` in third position and storing
     * it in `first`. When a call's third argument is statically a `String`, Java overload
     * resolution picks this more specific constructor. So `new ScreenContentLambda(painter,
     * producer, "desc", modifier, c, d, 10)` ends with `second = painter`, `third = producer`,
     * `first = "desc"`, which is the order case 10 reads.
     */
    public ScreenContentLambda(Object second, Object third, String first, Object fourth, int changed, int defaults, int id) {
        this.id = id;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The `composer` argument is cast to `Composer` and `flags` is unboxed with `intValue`, so a
     * null `flags` throws `NullPointerException` before any target runs. Whatever the target
     * returns is returned unchanged.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.id) {
            case 0:
                return HistoryScreenKt.updateTicketItemRowView((String) this.first, (String) this.second, (Color) this.third, (Color) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return ManualSelectNumberViewKt.updateManualSelectNumberView((LD3MLotteryDetail) this.first, (List) this.second, (Function1) this.third, (Function1) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return RootNavGraphKt.recomposeRootNavGraph$lambda$0((AppNavViewModel) this.second, (RootViewModel) this.third, (String) this.first, (Function0) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                // Reads `first` as a `BoxScope`, so the creator must capture the enclosing box
                // scope alongside the bar items, the selected action and the click callback.
                return RootNavGraphKt.recomposeRootNavGraphContent$lambda$0((BoxScope) this.first, (List) this.second, (LD3MBottomBarAction) this.third, (Function1) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 4:
                // Calls the `BottomNavigationBarKt` from the lode3m root components imported
                // above. Ids 20, 21, 26 and 27 reach same-named classes in other packages through
                // fully qualified names.
                return BottomNavigationBarKt.renderBottomNavigationBar((Modifier) this.first, (LD3MBottomBarAction) this.second, (List) this.third, (Function1) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 5:
                return ContextMenuUiKt.b((PopupPositionProvider) this.first, (Function0) this.second, (Modifier) this.third, (Function1) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 6:
                return LazyLayoutKt.c((Function0) this.first, (Modifier) this.second, (LazyLayoutPrefetchState) this.third, (Function2) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 7:
                return LazyLayoutKt.d((Function0) this.first, (Modifier) this.second, (LazyLayoutPrefetchState) this.third, (LazyLayoutMeasurePolicy) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 8:
                return SelectionContainerKt.i((Modifier) this.first, (Selection) this.second, (Function1) this.third, (Function2) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 9:
                // Calls the material `MaterialThemeKt` imported above. Id 11 reaches the material3
                // class of the same name by its full name, with a `ColorScheme`, `Shapes` and
                // `Typography` in a different order.
                return MaterialThemeKt.a((Colors) this.first, (Typography) this.second, (Shapes) this.third, (Function2) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 10:
                // Like id 2, this case reads the `String` from `first` but passes it third, after
                // the `Painter` in `second` and the `ColorProducer` in `third`.
                return IconKt.f((Painter) this.second, (ColorProducer) this.third, (String) this.first, (Modifier) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 11:
                return androidx.compose.material3.MaterialThemeKt.d((ColorScheme) this.first, (androidx.compose.material3.Shapes) this.second, (androidx.compose.material3.Typography) this.third, (Function2) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 12:
                return LGBannerKt.callLGBanner((SMLeague) this.third, (String) this.first, (String) this.second, (ThemeManager) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 13:
                return BCRWidgetListBeViewKt.recomposeBCRWidgetListBeView$lambda$0((Modifier) this.first, (BaccaratRound) this.second, (List) this.third, (Function1) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 14:
                return ChipsAndBeViewKt.beChipViewUpdate((Modifier) this.first, (BeChip) this.second, (PlayerEffectManager) this.third, (Function1) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 15:
                return FilterStatusViewKt.recomposeFilterStatusView((Modifier) this.first, (TicketStatus) this.second, (Function1) this.third, (Function1) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 16:
                return PickedNumberViewKt.recomposePickedNumberView((AnnotatedString) this.first, (LotteryDetail) this.second, (List) this.third, (Function1) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 17:
                // Takes three view models and a `Function0` callback. Id 18 captures the same
                // layout for the confirm sheet, and ids 24 and 25 capture the lodemd5 counterparts
                // with a lodemd5 `RootViewModel` in `third`.
                return BeAgainBottomSheetKt.beAgainBottomSheetWithArgs((BeAgainViewModel) this.first, (HomeViewModel) this.second, (LDSTHeaderCounterViewModel) this.third, (Function0) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 18:
                return ConfirmNumberBottomSheetKt.recomposeConfirmNumberBottomSheet((ConfirmNumberViewModel) this.first, (HomeViewModel) this.second, (LDSTHeaderCounterViewModel) this.third, (Function0) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 19:
                return ChooseRoundCodeViewKt.recomposeChooseRoundCodeView((String) this.first, (List) this.second, (Function1) this.third, (Function1) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 20:
                return com.component.ldst.presenter.ui.root.components.BottomNavigationBarKt.invokeBottomNavigationBar((Modifier) this.first, (LDSTBottomBarAction) this.second, (List) this.third, (Function1) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 21:
                // Unlike id 20, both `second` and `third` hold an `LDSTBottomBarAction`, which
                // lets the bar item receive two actions, such as its own and the selected one.
                return com.component.ldst.presenter.ui.root.components.BottomNavigationBarKt.invokeBottomNavBarItem((Modifier) this.first, (LDSTBottomBarAction) this.second, (LDSTBottomBarAction) this.third, (Function1) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 22:
                // Casts `second` to the lodemd5 `TicketStatus`, not the imported ldst one, so an
                // ldst status captured with id 22 fails here with `ClassCastException`.
                return com.component.lodemd5.presenter.ui.history.components.FilterStatusViewKt.updateFilterStatusView((Modifier) this.first, (com.component.lodemd5.presenter.ui.history.model.TicketStatus) this.second, (Function1) this.third, (Function1) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 23:
                // Like id 16, but the second slot must hold an `LDMD5LotteryDetail` instead of the
                // ldst `LotteryDetail`.
                return com.component.lodemd5.presenter.ui.home.placebe.PickedNumberViewKt.updatePickedNumberView((AnnotatedString) this.first, (LDMD5LotteryDetail) this.second, (List) this.third, (Function1) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 24:
                return com.component.lodemd5.presenter.ui.home.placebe.beagain.BeAgainBottomSheetKt.invokeBeAgainBottomSheet((com.component.lodemd5.presenter.ui.home.placebe.beagain.BeAgainViewModel) this.first, (com.component.lodemd5.presenter.ui.home.HomeViewModel) this.second, (com.component.lodemd5.presenter.ui.root.RootViewModel) this.third, (Function0) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 25:
                return com.component.lodemd5.presenter.ui.home.placebe.confirmbe.ConfirmNumberBottomSheetKt.updateConfirmNumberBottomSheet((com.component.lodemd5.presenter.ui.home.placebe.confirmbe.ConfirmNumberViewModel) this.first, (com.component.lodemd5.presenter.ui.home.HomeViewModel) this.second, (com.component.lodemd5.presenter.ui.root.RootViewModel) this.third, (Function0) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 26:
                return com.component.lodemd5.presenter.ui.root.components.BottomNavigationBarKt.rerunBottomNavigationBar((Modifier) this.first, (LDMD5BottomBarAction) this.second, (List) this.third, (Function1) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 27:
                // Mirrors id 21 for the lodemd5 bar, with two `LDMD5BottomBarAction` values in
                // `second` and `third`.
                return com.component.lodemd5.presenter.ui.root.components.BottomNavigationBarKt.rerunBottomNavBarItem((Modifier) this.first, (LDMD5BottomBarAction) this.second, (LDMD5BottomBarAction) this.third, (Function1) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 28:
                // Unlike most cases, `fourth` here is a `Function0` and `third` is a `Function1`,
                // so the two callbacks must be captured in that order.
                return PickCommonViewKt.pickCommonUpdate((Modifier) this.first, (HomeScreenState) this.second, (Function1) this.third, (Function0) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                // Reached for every `id` outside 0 to 28. An unexpected id therefore recomposes
                // the mega645 history bottom sheet, as long as the stored slots happen to cast to
                // a `List`, a `HistoryViewModel`, a `Function1` and a `Function0`.
                return HistoryBottomSheetKt.recomposeBottomSheet((List) this.first, (com.component.mega645.presenter.ui.history.HistoryViewModel) this.second, (Function1) this.third, (Function0) this.fourth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
