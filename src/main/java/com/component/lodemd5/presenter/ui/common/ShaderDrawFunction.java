/*
 * Holds one untyped value and, depending on kind, treats it either as a Shader for a glow-drawing
 * step in a DrawScope or as a MutableState that receives a drag delta.
 */
package com.component.lodemd5.presenter.ui.common;

import android.graphics.Shader;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

// Shared lambda class; kind selects which body runs.
public final class ShaderDrawFunction implements Function1 {
    public final int kind;
    /**
     * Its runtime type must match kind: a Shader for 0 and 1, a MutableState for anything else; a
     * mismatch throws ClassCastException on invoke.
     */
    public final Object value;

    public ShaderDrawFunction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return BackgroundRadialBottomViewKt$BackgroundRadialBottomView$1$1.drawOuterGlow((Shader) value, (DrawScope) obj);
            case 1:
                return BackgroundRadialBottomViewKt$BackgroundRadialBottomView$1$1.drawInnerGlow((Shader) value, (DrawScope) obj);
            default:
                // The argument must be a Float here, not a DrawScope as in the other two branches.
                return TableSelectNumberViewKt.onDragDelta((MutableState) value, (Float) obj);
        }
    }
}
