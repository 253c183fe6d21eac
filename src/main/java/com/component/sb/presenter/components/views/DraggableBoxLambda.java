/*
 * Forwards each pointer drag event to DraggableBoxKt$DraggableBox$1$4$1.onDrag. Along with the
 * event it passes two Animatables, a BoxWithConstraintsScope, a CoroutineScope and a MutableState,
 * all captured at construction. It takes the PointerInputChange and drag Offset pair that a
 * two-argument drag callback receives.
 */
package com.component.sb.presenter.components.views;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DraggableBoxLambda implements Function2 {
    public final Animatable firstAnimatable;
    public final BoxWithConstraintsScope boxScope;
    public final Animatable secondAnimatable;
    public final CoroutineScope coroutineScope;
    public final MutableState state;

    /**
     * The parameter order here differs from both the field order and the onDrag argument order, so
     * keep values matched by name when editing.
     */
    public DraggableBoxLambda(BoxWithConstraintsScope boxScope, Animatable firstAnimatable, CoroutineScope coroutineScope, MutableState state, Animatable secondAnimatable) {
        this.firstAnimatable = firstAnimatable;
        this.boxScope = boxScope;
        this.secondAnimatable = secondAnimatable;
        this.coroutineScope = coroutineScope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a PointerInputChange and p2 an Offset, otherwise the casts throw
        // ClassCastException.
        return DraggableBoxKt$DraggableBox$1$4$1.onDrag(this.firstAnimatable, this.boxScope, this.secondAnimatable, this.coroutineScope, this.state, (PointerInputChange) p1, (Offset) p2);
    }
}
