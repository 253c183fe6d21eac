/*
 * Captures two objects, a boolean and two ints for one of fourteen composable calls and replays
 * them when Compose invokes it with a Composer and an Integer change mask. The variant field picks
 * the target, and the target decides how first and second are cast. The four constructors differ
 * only in parameter order, which lets callers pass their values in whatever order they hold them.
 * All four write the same fields, and invoke only reads them.
 */
package android.component.lode3m.presenter.ui.region;

import android.component.lode3m.presenter.ui.region.model.City;

import androidx.compose.material.ExposedDropdownMenuDefaults;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialogKt;
import androidx.compose.material3.internal.PredictiveBackState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.baccarat.data.model.BaccaratRound;
import com.component.baccarat.presenter.widget.BCRWidgetListBeViewKt;
import com.component.baucua.data.model.BeType;
import com.component.baucua.presenter.ui.widget.BcWidgetHistoryKt;
import com.component.common.ui.common.ToastViewKt;
import com.component.common.ui.model.ErrorToast;
import com.component.mega645.presenter.ui.root.components.Mega645JackpotKt;
import com.component.rongho.data.manager.model.RHRound;
import com.component.rongho.presenter.widget.RHWidgetListBeViewKt;
import com.component.sb.data.model.match.MatchData;
import com.component.sb.presenter.components.history.HistoryMatchInfoKt;
import com.component.sb.presenter.ui.becomponent.component.OddOutDateViewKt;
import com.component.sb.presenter.widget.volta.VoltaViewModel;
import com.component.sb.presenter.widget.volta.VoltaWidgetKt;
import com.component.sb.theme.ThemeManager;
import com.component.xocdiajp.utils.ComposeUtilsXDJPKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * first and second are stored untyped, so a wrong pairing of variant and arguments shows up only
 * as a ClassCastException inside invoke, not at construction.
 */
public final class RegionComposeLambda implements Function2 {
    // Selects which composable body invoke() runs.
    public final int variant;
    public final int bits;
    public final Object first;
    public final int index;
    public final Object second;
    public final boolean flag;

    /**
     * Fixes variant to 3, the time picker branch, so first must be a Modifier and second an
     * AnalogTimePickerState.
     */
    public RegionComposeLambda(Modifier first, AnalogTimePickerState second, int bits, boolean flag, int index) {
        this.variant = 3;
        this.first = first;
        this.second = second;
        this.bits = bits;
        this.flag = flag;
        this.index = index;
    }

    /**
     * Overload resolution separates this constructor from the next two by where the boolean sits.
     * Here it is third, after modifier and second.
     */
    public RegionComposeLambda(Modifier modifier, Object second, boolean flag, int bits, int index, int variant) {
        this.variant = variant;
        this.first = modifier;
        this.second = second;
        this.flag = flag;
        this.bits = bits;
        this.index = index;
    }

    /**
     * Boolean second; the caller's variant decides how first and second are cast later.
     */
    public RegionComposeLambda(Object first, boolean flag, Object second, int bits, int index, int variant) {
        this.variant = variant;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.bits = bits;
        this.index = index;
    }

    /**
     * Boolean first, for call sites that hold the flag before the two objects.
     */
    public RegionComposeLambda(boolean flag, Object first, Object second, int bits, int index, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.bits = bits;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Values 0 to 12 pick a target, and every other value falls to default. For example,
        // variant 8 casts second to Double, so a captured Integer would throw ClassCastException
        // here.
        switch (this.variant) {
            case 0:
                // first is cast to City and second to Function1; the flag is passed ahead of both.
                return SelectCityBottomSheetKt.recomposeCityItem(this.flag, (City) this.first, (Function1) this.second, this.bits, this.index, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                // Variants 1 and 2 reach the same-named function in two different libraries, so
                // first must be an instance of the matching ExposedDropdownMenuDefaults class.
                return ExposedDropdownMenuDefaults.b((ExposedDropdownMenuDefaults) this.first, this.flag, (Function0) this.second, this.bits, this.index, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return androidx.compose.material3.ExposedDropdownMenuDefaults.b((androidx.compose.material3.ExposedDropdownMenuDefaults) this.first, this.flag, (Modifier) this.second, this.bits, this.index, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                // Unlike the other branches, bits comes before flag in this call.
                return TimePickerKt.m((Modifier) this.first, (AnalogTimePickerState) this.second, this.bits, this.flag, this.index, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return BasicEdgeToEdgeDialogKt.a((PredictiveBackState) this.first, this.flag, (Function0) this.second, this.bits, this.index, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return BCRWidgetListBeViewKt.recomposeRoundBeView((Modifier) this.first, (BaccaratRound) this.second, this.flag, this.bits, this.index, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                return BcWidgetHistoryKt.recomposeBeTypeItem((Modifier) this.first, this.flag, (BeType) this.second, this.bits, this.index, (Composer) composer, ((Integer) changed).intValue());
            case 7:
                // Here the flag is passed first and the modifier second, matching this target's
                // parameter order.
                return ToastViewKt.recomposeErrorToast(this.flag, (Modifier) this.first, (ErrorToast) this.second, this.bits, this.index, (Composer) composer, ((Integer) changed).intValue());
            case 8:
                return Mega645JackpotKt.recomposeJackpot((Modifier) this.first, (Double) this.second, this.flag, this.bits, this.index, (Composer) composer, ((Integer) changed).intValue());
            case 9:
                return RHWidgetListBeViewKt.recomposeRoundBeView((Modifier) this.first, this.flag, (RHRound) this.second, this.bits, this.index, (Composer) composer, ((Integer) changed).intValue());
            case 10:
                // first is the match data, not a Modifier; second supplies the theme.
                return HistoryMatchInfoKt.recomposeMatchInfo((MatchData) this.first, this.flag, (ThemeManager) this.second, this.bits, this.index, (Composer) composer, ((Integer) changed).intValue());
            case 11:
                return OddOutDateViewKt.recomposeOddOutDate((Modifier) this.first, this.flag, (ThemeManager) this.second, this.bits, this.index, (Composer) composer, ((Integer) changed).intValue());
            case 12:
                // second must be a VoltaViewModel instance.
                return VoltaWidgetKt.recomposeVoltaWidget((Modifier) this.first, (VoltaViewModel) this.second, this.flag, this.bits, this.index, (Composer) composer, ((Integer) changed).intValue());
            default:
                // Default branch: second is cast to Function2, so any variant outside 0 to 12
                // needs a Modifier in first and a Function2 in second.
                return ComposeUtilsXDJPKt.recomposeContent((Modifier) this.first, this.flag, (Function2) this.second, this.bits, this.index, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
