/*
 * Adapts one of two NavigationEventHandlerKt composable functions to the Function2 shape, which is
 * called with a Composer and an Integer. The state, enabled flag, both actions and the changed and
 * defaults ints are fixed at construction. They are passed unchanged on every call, together with
 * the Composer and the unboxed Integer.
 */
package androidx.navigationevent.compose;

import androidx.compose.runtime.Composer;

public final class e implements kotlin.jvm.functions.Function2 {
    // Selects which composable body invoke() runs.
    public final int variant;
    public final boolean enabled;
    public final NavigationEventState state;
    public final int changed;
    public final int defaults;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;

    /**
     * The last int is the variant, not another flag: 0 selects b and any other value selects g.
     */
    public e(NavigationEventState navigationEventState, boolean z, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, int i, int i2, int i3) {
        this.variant = i3;
        this.state = navigationEventState;
        this.enabled = z;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        kotlin.jvm.functions.Function0 second = this.secondAction;
        kotlin.jvm.functions.Function0 first = this.firstAction;
        int i2 = this.changed;
        int i3 = this.defaults;
        boolean z = this.enabled;
        NavigationEventState navigationEventState = this.state;
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer, because unboxing null throws
        // NullPointerException.
        int iIntValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return NavigationEventHandlerKt.b(navigationEventState, z, first, second, i2, i3, composer, iIntValue);
            default:
                return NavigationEventHandlerKt.g(navigationEventState, z, first, second, i2, i3, composer, iIntValue);
        }
    }
}
