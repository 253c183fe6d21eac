/*
 * Wraps one stored object and, when invoked, passes it with the argument to one of two shader
 * overlay draws or to setExpandedFromDrag.
 */
package com.component.ldst.presenter.ui.common;

import android.graphics.Shader;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class DrawShaderFunction implements Function1 {
    // Selects which function invoke() forwards to.
    public final int variant;

    /**
     * Its real type depends on variant: a Shader for 0 and 1, a MutableState for any other value.
     * A mismatch throws ClassCastException in invoke(), and the default branch also requires p1 to
     * be a Float.
     */
    public final Object target;

    public DrawShaderFunction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                return BackgroundRadialBottomViewKt$BackgroundRadialBottomView$1$1.drawShaderOverlay30((Shader) this.target, (DrawScope) p1);
            case 1:
                return BackgroundRadialBottomViewKt$BackgroundRadialBottomView$1$1.drawShaderOverlay20((Shader) this.target, (DrawScope) p1);
            default:
                return TableSelectNumberViewKt.setExpandedFromDrag((MutableState) this.target, (Float) p1);
        }
    }
}
