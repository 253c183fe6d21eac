/*
 * Captures two objects and, on each invoke, passes them along with the single argument either to a
 * gradient-arc drawing helper that takes a DrawScope, or to a number-toggle helper that takes an
 * Integer. One class therefore covers both a draw callback and a number-click callback.
 */
package com.component.mega655.presenter.ui.common;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.component.mega655.presenter.ui.home.HomeScreenState;

import java.util.List;

/**
 * caseIndex decides how first and second are cast. Index 0 needs a List and a State; any other
 * index needs a HomeScreenState and a kotlin.jvm.functions.Function1.
 */
public final class GradientOrPickCommonLambda implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final Object first;
    public final Object second;

    public GradientOrPickCommonLambda(int i, Object first, Object second) {
        this.caseIndex = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument's required type also follows caseIndex, so a DrawScope passed to a non-zero
        // instance, or an Integer passed to instance 0, throws ClassCastException.
        int i = this.caseIndex;
        switch (i) {
            case 0:
                return AngularGradientLoadingKt.drawGradientArc(
                        (List)this.first,
                        (State)this.second,
                        (DrawScope)value
                );
            // Indices 1, 2 and negatives all arrive here, so only exactly 0 selects drawing.
            default:
                return PickCommonViewKt.toggleNumber(
                        (HomeScreenState)this.first,
                        (kotlin.jvm.functions.Function1)this.second,
                        (Integer)value
                );
        }
    }
}
