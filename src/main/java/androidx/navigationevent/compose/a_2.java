/*
 * Exposes ComposeNavigationEventHandler.e as a one-argument function. The argument must be a
 * NavigationEventTransitionState or null, or the cast throws.
 */
package androidx.navigationevent.compose;

import androidx.navigationevent.NavigationEventTransitionState;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Object result;
        result = ComposeNavigationEventHandler.e((NavigationEventTransitionState) obj);
        return result;
    }
}
