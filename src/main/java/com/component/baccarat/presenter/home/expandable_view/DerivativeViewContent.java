/*
 * Captures a modifier, a Triple of content and two flag words so a derivative view can be
 * recomposed. invoke passes them with the incoming Composer and Integer to the baccarat renderer
 * for variant 0, or to the rongho renderer for any other value.
 */
package com.component.baccarat.presenter.home.expandable_view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Triple;

// Recompose callback shared by two derivative views; variant picks the target.
public final class DerivativeViewContent implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final Triple content;
    public final int changedFlags;
    public final int defaultFlags;
    public final int variant;

    public DerivativeViewContent(Modifier modifier, Triple contentSlot, int i, int i2, int i3) {
        this.modifier = modifier;
        this.content = contentSlot;
        this.changedFlags = i;
        this.defaultFlags = i2;
        this.variant = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Triple is forwarded whole and is never opened here.
        switch (this.variant) {
            case 0:
                return DerivativeViewKt.renderDerivativeView(this.modifier, this.content, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return com.component.rongho.presenter.home.component.DerivativeViewKt.renderDerivativeView(this.modifier, this.content, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
