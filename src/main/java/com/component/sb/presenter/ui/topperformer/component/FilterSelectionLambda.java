/*
 * Wraps a no-argument action over two captured objects whose types depend on lambdaId. Ids 0 and 1
 * write a chosen FilterPerformType or FilterDateType into a MutableState, and any other id passes
 * a TopPerformer to a Function1 through invokeItemAction.
 */
package com.component.sb.presenter.ui.topperformer.component;

import androidx.compose.runtime.MutableState;

import com.component.sb.data.model.request.FilterDateType;
import com.component.sb.data.model.request.FilterPerformType;
import com.component.sb.data.model.topperformer.TopPerformer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilterSelectionLambda implements Function0 {
    /**
     * Holds a MutableState for ids 0 and 1 but a Function1 for any other id; invoke() casts it to
     * match, so it must agree with lambdaId.
     */
    public final Object state;
    public final Object value;
    // Selects which lambda body invoke() runs
    public final int lambdaId;

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return FilterTopPerformBottomSheetKt$PlayModeContent$3.assignPerformType((MutableState) this.state, (FilterPerformType) this.value);
            case 1:
                return FilterTopPerformBottomSheetKt$PlayModeContent$3.assignDateType((MutableState) this.state, (FilterDateType) this.value);
            // Every id other than 0 or 1 lands here, not just 2.
            default:
                return TopPerformerItemKt.invokeItemAction((Function1) this.state, (TopPerformer) this.value);
        }
    }

    public FilterSelectionLambda(int lambdaId, Object state, Object value) {
        this.lambdaId = lambdaId;
        this.state = state;
        this.value = value;
    }
}
