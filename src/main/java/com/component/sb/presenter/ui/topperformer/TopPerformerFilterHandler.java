/*
 * Adapts a two-argument callback: it casts the date type and perform type, then passes them with
 * the captured state and change callback to applyFilterChange and returns its result.
 */
package com.component.sb.presenter.ui.topperformer;

import androidx.compose.runtime.MutableState;

import com.component.sb.data.model.request.FilterDateType;
import com.component.sb.data.model.request.FilterPerformType;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class TopPerformerFilterHandler implements Function2 {
    public final Function1 onChange;
    public final MutableState state;

    public TopPerformerFilterHandler(MutableState state, Function1 onChange) {
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Argument order matters: the date type must come first, and swapping the two fails with
        // ClassCastException.
        FilterDateType dateType = (FilterDateType) first;
        FilterPerformType performType = (FilterPerformType) second;
        return TopPerformerScreenKt$TopPerformerScreen$3.applyFilterChange(onChange, state, dateType, performType);
    }
}
