/*
 * Adapts a selection callback to the result screen's handlers. Each handler receives the captured
 * ResultViewModel along with the selected value, which may be a City, a date as a Long, a String
 * or a NumberType, depending on variant.
 */
package android.component.lode3m.presenter.ui.result;

import android.component.lode3m.presenter.ui.region.model.City;
import android.component.lode3m.presenter.ui.result.model.NumberType;

import kotlin.jvm.functions.Function1;

public final class ResultSelectionHandler implements Function1 {
    // Selects which callback body invoke() runs.
    public final int variant;
    public final ResultViewModel viewModel;

    public ResultSelectionHandler(ResultViewModel resultViewModel, int variant) {
        this.variant = variant;
        this.viewModel = resultViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // Both fields are copied into locals before the switch; the branches read only the locals.
        int variant = this.variant;
        ResultViewModel resultViewModel = this.viewModel;
        switch (variant) {
            case 0:
                return ResultScreenKt.backdrop$lambda$3$lambda$1(resultViewModel, (City) value);
            case 1:
                // The value must be a Long. A null value throws NullPointerException on unboxing,
                // and an Integer throws ClassCastException.
                return ResultScreenKt.onDateSelected(resultViewModel, ((Long) value).longValue());
            case 2:
                return ResultScreenKt.header$lambda$23$lambda$9(resultViewModel, (String) value);
            default:
                // Any variant other than 0, 1 or 2 is treated as a NumberType selection.
                return ResultScreenKt.invoke$lambda$10$lambda$9(resultViewModel, (NumberType) value);
        }
    }
}
