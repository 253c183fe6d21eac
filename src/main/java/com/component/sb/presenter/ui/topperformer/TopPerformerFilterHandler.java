package com.component.sb.presenter.ui.topperformer;

import androidx.compose.runtime.MutableState;

import com.component.sb.data.model.request.FilterDateType;
import com.component.sb.data.model.request.FilterPerformType;

import kd.Function2;
import kd.ValueCallback;

/**
 * Two-argument callback that expects a date filter first and a perform filter second. Arguments
 * are cast by position, so swapping them throws a ClassCastException.
 */
public final class TopPerformerFilterHandler implements Function2 {
    public final ValueCallback onChange;
    public final MutableState state;

    /**
     * Takes the state before onChange, the reverse of the field order.
     */
    public TopPerformerFilterHandler(MutableState state, ValueCallback onChange) {
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        FilterDateType dateType = (FilterDateType) first;
        FilterPerformType performType = (FilterPerformType) second;
        return TopPerformerScreenKt$TopPerformerScreen$3.applyFilterChange(onChange, state, dateType, performType);
    }
}
