/*
 * Turns a one-argument callback that receives a HotEventAction into a navigation launch. It passes
 * along the captured coroutine scope, navigation view model and state, and the selector decides
 * whether live or pre-match navigation runs.
 */
package com.component.sb.presenter.widget.hot;

import androidx.compose.runtime.State;

import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class HotMatchActionHandler implements Function1 {
    public final int selector;
    public final EventDetailNavigationViewModel model;
    public final CoroutineScope scope;
    public final State state;

    /**
     * Parameters come in the order selector, state, model, scope.
     */
    public HotMatchActionHandler(int i, State state, EventDetailNavigationViewModel model, CoroutineScope scope) {
        this.selector = i;
        this.scope = scope;
        this.model = model;
        this.state = state;
    }

    // Routes the action to the live or pre-match handler chosen by the selector.
    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0: {
                State state = this.state;
                // The argument must be a HotEventAction, or the cast throws ClassCastException.
                HotEventAction action = (HotEventAction) obj;
                return HotMatchWidgetKt.launchHotEventNavigation(this.scope, this.model, state, action);
            }
            // Any selector other than 0 takes the pre-match path.
            default: {
                State state = this.state;
                HotEventAction action = (HotEventAction) obj;
                return HotMatchWidgetKt.launchPreMatchHotEventNavigation(this.scope, this.model, state, action);
            }
        }
    }
}
