package com.component.lodemd5.presenter.ui.home.components;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function1;

// Selects a number in the table, keeping the captured state up to date.
public final class SelectNumbersTableFunction implements Function1 {
    public final MutableIntState state;

    public SelectNumbersTableFunction(MutableIntState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // Every call shares the one captured MutableIntState. A null or non-Integer value throws
        // before selectNumber runs.
        return SelectNumbersTableViewKt$SelectNumbersTableView$2.selectNumber((Integer) value, state);
    }
}
