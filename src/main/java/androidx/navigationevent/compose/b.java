/*
 * Turns a variant number into a zero-argument supplier. Each call runs one static no-argument
 * function from ComposeNavigationEventHandler, LocalNavigationEventDispatcherOwner or
 * NavigationEventHandlerKt and returns its result.
 */
package androidx.navigationevent.compose;

public final class b implements kotlin.jvm.functions.Function0 {
    // Selects which supplier invoke() runs.
    public final int variant;

    public b(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 3 reach ComposeNavigationEventHandler, 4 reaches
        // LocalNavigationEventDispatcherOwner, and 5 to 13 reach NavigationEventHandlerKt. Any
        // value outside 0 to 13, such as 14 or -1, falls to the default and calls
        // NavigationEventHandlerKt.i.
        switch (this.variant) {
            case 0:
                return ComposeNavigationEventHandler.d();
            case 1:
                return ComposeNavigationEventHandler.c();
            case 2:
                return ComposeNavigationEventHandler.a();
            case 3:
                return ComposeNavigationEventHandler.b();
            case 4:
                return LocalNavigationEventDispatcherOwner.a();
            case 5:
                return NavigationEventHandlerKt.f();
            case 6:
                return NavigationEventHandlerKt.c();
            case 7:
                return NavigationEventHandlerKt.o();
            case 8:
                return NavigationEventHandlerKt.a();
            case 9:
                return NavigationEventHandlerKt.l();
            case 10:
                return NavigationEventHandlerKt.m();
            case 11:
                return NavigationEventHandlerKt.e();
            case 12:
                return NavigationEventHandlerKt.n();
            case 13:
                return NavigationEventHandlerKt.h();
            default:
                return NavigationEventHandlerKt.i();
        }
    }
}
