/*
 * A one-argument function holding a MutableState. Id 0 sends a SheetValue, and any other id sends
 * a String, to a static helper together with that state, returning the helper's result.
 */
package com.component.sb.presenter.ui.match.component;

import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class FilterSheetStateLambda implements Function1<Object, Object> {
    public final int switchId;

    /**
     * Only id 0 is tested; every other value, including negatives, selects the String branch.
     */
    public FilterSheetStateLambda(MutableState mutableState, int i) {
        this.switchId = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (switchId) {
            case 0:
                return FilterBottomSheetKt.confirmValueChange(this.state, (SheetValue) obj);
            default:
                return FilterBottomSheetKt.onQueryChange(this.state, (String) obj);
        }
    }

    public final MutableState state;

}
