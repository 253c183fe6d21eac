/*
 * Relays every lifecycle event of the owner it is registered on to
 * HotEventCardKt.onLifecycleWidthEvent, along with the width and MutableState fixed at
 * construction.
 */
package com.component.sb.presenter.components.hotevent;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class HotEventLifecycleObserver implements LifecycleEventObserver {
    public final float width;
    public final MutableState state;

    public HotEventLifecycleObserver(MutableState mutableState, float f) {
        this.width = f;
        this.state = mutableState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        HotEventCardKt.onLifecycleWidthEvent(this.width, this.state, lifecycleOwner, event);
    }
}
