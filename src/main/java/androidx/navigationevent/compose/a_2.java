package androidx.navigationevent.compose;

import androidx.navigationevent.NavigationEventTransitionState;

import kd.c_2;

/**
 * Stateless function that passes a transition state to e and returns its result unchanged.
 */
public final class a_2 implements c_2 {
    @Override
    public final Object invoke(Object obj) {
        Object result;
        result = ComposeNavigationEventHandler.e((NavigationEventTransitionState) obj);
        return result;
    }
}
