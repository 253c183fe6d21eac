/*
 * Adapts a one-argument callback to lambdas that also need a captured MutableState. The incoming
 * value is cast to the type the chosen lambda expects.
 */
package com.component.sb.presenter.ui.match.v2;

import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/** Passes a value together with a state to the lambda selected by {@link #lambdaId}. */
public final class StateConsumer implements Function1 {
    public final int lambdaId;
    public final MutableState state;

    public StateConsumer(MutableState state, int lambdaId) {
        this.lambdaId = lambdaId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // The expected value type depends on the id: 0 needs a String, 1 a boxed Integer that is
        // unboxed, and any other id a SheetValue. A mismatched value throws ClassCastException,
        // and a null for id 1 throws on unboxing.
        switch (lambdaId) {
            case 0:
                return OddListContentKt$MarketGroupContent$7$1$1.invoke$lambda0(state, (String) value);
            case 1:
                return OddListContentKt$MarketGroupContent$7$1$2.invoke$lambda0(state, ((Integer) value).intValue());
            default:
                return MoreOptionsBottomSheetKt.MoreOptionsBottomSheet$lambda2(state, (SheetValue) value);
        }
    }
}
