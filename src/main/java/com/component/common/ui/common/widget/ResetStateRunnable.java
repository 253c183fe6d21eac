/*
 * A Runnable that passes its MutableState to one of two reloadWebView functions: the widget
 * player's for kind 0 and the home player's for any other kind. It stores nothing else.
 */
package com.component.common.ui.common.widget;

import androidx.compose.runtime.MutableState;

import com.component.common.ui.home.PlayerViewKt$PlayerView$8$2$1$1$2;

public final class ResetStateRunnable implements Runnable {
    // Selects which player view is reloaded.
    public final int kind;
    public final MutableState state;

    public ResetStateRunnable(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                WidgetPlayerViewKt$WidgetPlayerView$6$2$1$1$2.reloadWebView(this.state);
                return;
            default:
                PlayerViewKt$PlayerView$8$2$1$1$2.reloadWebView(this.state);
                return;
        }
    }
}
