package com.component.taixiujp.presenter.home.milllicast;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;

import com.component.taixiujp.presenter.widget.WidgetLorratecViewKt;
import com.lorratec.video.TextureViewRenderer;

/**
 * Sets up the lifecycle effect for a Lorratec view. The chosen helper's result is returned
 * unchanged, and Compose disposes it when the effect leaves composition.
 */
public final class LorratecDisposableEffect implements kotlin.jvm.functions.Function1 {
    // Selects whether the main view or the widget view sets up the effect.
    public final int variant;
    public final State $lifecycleOwner$delegate;
    public final TextureViewRenderer $renderer$inlined;
    public final Context $context;
    public final State $renderer$delegate;

    public LorratecDisposableEffect(State state, TextureViewRenderer textureViewRenderer, Context context, State state2, int variant) {
        this.variant = variant;
        this.$lifecycleOwner$delegate = state;
        this.$renderer$inlined = textureViewRenderer;
        this.$context = context;
        this.$renderer$delegate = state2;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 selects the main view and any other value the widget view.
        switch (this.variant) {
            case 0:
                return LorratecViewKt.createLifecycleEffect(this.$lifecycleOwner$delegate, this.$renderer$inlined, this.$context, this.$renderer$delegate, (DisposableEffectScope) obj);
            default:
                return WidgetLorratecViewKt.createWidgetLifecycleEffect(this.$lifecycleOwner$delegate, this.$renderer$inlined, this.$context, this.$renderer$delegate, (DisposableEffectScope) obj);
        }
    }
}
