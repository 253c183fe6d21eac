/*
 * Handles actions raised from one entry of the hot event list. When built, it stores a coroutine
 * scope, the entry index, the navigation view model and a compose state. On each invoke it casts
 * the argument to HotEventAction and forwards it, with those stored values, to the host's
 * handleAction.
 */
package com.component.sb.presenter.ui.home.v2.eventlist;

import androidx.compose.runtime.State;

import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel;
import com.component.sb.presenter.widget.hot.HotEventAction;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class HotEventActionHandler implements Function1 {
    public final CoroutineScope scope;
    public final int index;
    public final EventDetailNavigationViewModel viewModel;
    public final State state;

    /**
     * The parameter order (index, state, view model, scope) differs from the field order and the
     * forwarding order, so callers must follow this signature.
     */
    public HotEventActionHandler(int index, State state, EventDetailNavigationViewModel viewModel, CoroutineScope scope) {
        this.scope = scope;
        this.index = index;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object argument) {
        State state = this.state;
        // An argument that is not a HotEventAction throws ClassCastException here.
        HotEventAction hotEventAction = (HotEventAction)argument;
        return HotEventListHostKt$HotEventListHost$3$2.handleAction(this.scope, this.index, this.viewModel, state, hotEventAction);
    }
}
