/*
 * Replays a select-date bottom sheet composition when invoked with a Composer and an integer. All
 * captured arguments go unchanged to one of two functions: kind 0 calls
 * recomposeSelectDateBottomSheet, and any other kind calls recomposeSkippedSelectDateBottomSheet.
 */
package android.component.lode3m.presenter.ui.date;

import android.component.lode3m.presenter.ui.date.model.DateRange;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectDateComposable implements Function2 {
    public final int kind;
    public final long selectedDate;
    public final DateRange dateRange;
    public final Function1 onDateSelected;
    public final Function0 onDismiss;
    public final int changed;
    public final int defaults;

    /**
     * kind comes from the caller; the stored date, range, callbacks and flags are passed the same
     * way for both kinds, so only kind decides which function receives them.
     */
    public SelectDateComposable(long selectedDate, DateRange dateRange, Function1 onDateSelected, Function0 onDismiss, int changed, int defaults, int kind) {
        this.kind = kind;
        this.selectedDate = selectedDate;
        this.dateRange = dateRange;
        this.onDateSelected = onDateSelected;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return SelectDateBottomSheetKt.recomposeSelectDateBottomSheet(selectedDate, dateRange, onDateSelected, onDismiss, changed, defaults, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return SelectDateBottomSheetKt.recomposeSkippedSelectDateBottomSheet(selectedDate, dateRange, onDateSelected, onDismiss, changed, defaults, composer, intValue);
                }
        }
    }
}
