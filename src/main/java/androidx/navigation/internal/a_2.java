/*
 * Adapts one of two static destination checks on NavControllerImpl into a one-argument function,
 * so a caller holding a NavDestination gets a boxed Boolean back.
 */
package androidx.navigation.internal;

import androidx.navigation.NavDestination;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1 {
    // Selects which destination check invoke() runs.
    public final int variant;
    public final NavControllerImpl navController;

    /**
     * The int picks the check: 0 routes to n, and any other value routes to f.
     */
    public a_2(NavControllerImpl navControllerImpl, int i) {
        this.variant = i;
        this.navController = navControllerImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        NavControllerImpl navControllerImpl = this.navController;
        // An argument that is not a NavDestination throws ClassCastException here, before either
        // check runs.
        NavDestination currDestination = (NavDestination) obj;
        switch (i) {
            case 0:
                return Boolean.valueOf(NavControllerImpl.n(navControllerImpl, currDestination));
            default:
                return Boolean.valueOf(NavControllerImpl.f(navControllerImpl, currDestination));
        }
    }
}
