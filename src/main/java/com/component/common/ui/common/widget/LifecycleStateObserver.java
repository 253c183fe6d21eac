/*
 * Routes Android lifecycle events to one of three handlers, each given the stored values plus the
 * owner and the event. The two-MutableState constructor takes a caller-chosen kind for the player
 * views. The LazyListState constructor fixes kind 2 for the chat view. The runtime type of target
 * therefore depends on which constructor ran.
 */
package com.component.common.ui.common.widget;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.component.common.ui.bottomdetails.chat.ChatViewKt;
import com.component.common.ui.home.PlayerViewKt;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    // Selects the handler; kind 2 holds a LazyListState in target, the others a MutableState.
    public final int kind;
    public final Object target;
    public final MutableState state;

    /**
     * Fixes kind 2, so target holds a LazyListState and onStateChanged reaches
     * ChatViewKt.onPauseUpdateScroll.
     */
    public LifecycleStateObserver(LazyListState lazyListState, MutableState mutableState) {
        this.kind = 2;
        this.target = lazyListState;
        this.state = mutableState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Kinds 0 and 1 cast target to MutableState, and the default branch casts it to
        // LazyListState. For that reason, the two-state constructor must be given kind 0 or 1.
        switch (this.kind) {
            case 0:
                WidgetPlayerViewKt.dispatchLifecycleEvent(this.state, (MutableState) this.target, lifecycleOwner, event);
                return;
            case 1:
                PlayerViewKt.onLifecycleEvent(this.state, (MutableState) this.target, lifecycleOwner, event);
                return;
            default:
                // The chat handler receives the list state first and the MutableState second, the
                // reverse of how the player branches order their two states.
                ChatViewKt.onPauseUpdateScroll((LazyListState) this.target, this.state, lifecycleOwner, event);
                return;
        }
    }

    /**
     * The first state goes into state and the second into target. The player handlers receive
     * state first, then target.
     */
    public LifecycleStateObserver(MutableState mutableState, MutableState otherState, int kind) {
        this.kind = kind;
        this.state = mutableState;
        this.target = otherState;
    }
}
