/*
 * Single-argument callback around a captured Animatable: index 0 applies ListBeViewKt's pulse
 * scale to a GraphicsLayerScope, any other index turns the animatable into a swipe offset for a
 * given Density.
 */
package com.component.baucua.presenter.ui.home.components;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Density;

import com.component.sb.presenter.ui.common.SwipeKt;

import kotlin.jvm.functions.Function1;

public final class SwipeAnimatableLambda implements Function1 {
    public final int index;
    public final Animatable $animatable;

    public SwipeAnimatableLambda(Animatable animatable, int i) {
        this.index = i;
        this.$animatable = animatable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument type depends on the index; passing a Density to index 0, or the reverse,
        // fails with ClassCastException.
        switch (this.index) {
            case 0:
                return ListBeViewKt.applyPulseScale(this.$animatable, (GraphicsLayerScope) obj);
            default:
                return SwipeKt.toSwipeOffset(this.$animatable, (Density) obj);
        }
    }
}
