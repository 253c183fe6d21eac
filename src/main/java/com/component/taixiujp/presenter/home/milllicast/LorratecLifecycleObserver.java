package com.component.taixiujp.presenter.home.milllicast;

import android.content.Context;

import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.component.taixiujp.presenter.widget.WidgetLorratecViewKt;
import com.lorratec.video.TextureViewRenderer;

/**
 * Forwards lifecycle events, with the renderer, context and renderer state captured at
 * construction, to the main or widget Lorratec handler.
 */
public final class LorratecLifecycleObserver implements LifecycleEventObserver {
    // Selects whether the main view or the widget view handles the event.
    public final int variant;
    public final TextureViewRenderer $renderer$inlined;
    public final Context $context$inlined;
    public final State $renderer$delegate$inlined;

    public LorratecLifecycleObserver(TextureViewRenderer textureViewRenderer, Context context, State state, int variant) {
        this.variant = variant;
        this.$renderer$inlined = textureViewRenderer;
        this.$context$inlined = context;
        this.$renderer$delegate$inlined = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Only 0 selects the main view. Any other variant goes to the widget handler.
        switch (this.variant) {
            case 0:
                LorratecViewKt.onLifecycleEvent(this.$renderer$inlined, this.$context$inlined, this.$renderer$delegate$inlined, lifecycleOwner, event);
                return;
            default:
                WidgetLorratecViewKt.onWidgetLifecycleEvent(this.$renderer$inlined, this.$context$inlined, this.$renderer$delegate$inlined, lifecycleOwner, event);
                return;
        }
    }
}
