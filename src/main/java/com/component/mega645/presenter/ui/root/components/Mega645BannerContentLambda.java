/*
 * Re-invokes one of two banner content functions with the arguments captured at construction: the
 * modifier, the tab screen state, the content callback and the flag values. The composer and
 * changed value supplied at call time are passed along with them. Selector 0 targets the
 * drawing-result content, and every other value targets the banner content.
 */
package com.component.mega645.presenter.ui.root.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.mega645.presenter.ui.root.TabScreenState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared recomposition lambda; the selector picks which banner content is re-invoked.
public final class Mega645BannerContentLambda implements Function2 {
    public final int selector;
    public final Modifier modifier;
    public final TabScreenState state;
    public final Function0 content;
    /**
     * Both flag values are captured once and forwarded unchanged on every invocation; nothing here
     * recomputes them.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public Mega645BannerContentLambda(Modifier modifier, TabScreenState tabScreenState, Function0 content, int changedFlags, int defaultFlags, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.state = tabScreenState;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.selector) {
            case 0:
                return Mega645BannerContentKt.drawingResultContentUpdate(this.modifier, this.state, this.content, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
            default:
                return Mega645BannerContentKt.mega645BannerContentUpdate(this.modifier, this.state, this.content, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
        }
    }
}
