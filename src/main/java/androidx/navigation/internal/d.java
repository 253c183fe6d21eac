/*
 * Wraps a NavDeepLink as a one-argument function over a String, answering through one of two
 * static checks on NavDestinationImpl and boxing the boolean result.
 */
package androidx.navigation.internal;

import androidx.navigation.NavDeepLink;

import kotlin.jvm.functions.Function1;

public final class d implements Function1 {
    // Selects which deep link check invoke() runs.
    public final int variant;
    public final NavDeepLink navDeepLink;

    /**
     * Variant 0 selects NavDestinationImpl.d; every other value, negatives included, selects c.
     */
    public d(NavDeepLink navDeepLink, int i) {
        this.variant = i;
        this.navDeepLink = navDeepLink;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean matches;
        int i = this.variant;
        NavDeepLink navDeepLink = this.navDeepLink;
        // The argument must be a String or null; anything else throws ClassCastException here.
        String componentName = (String) obj;
        switch (i) {
            case 0:
                matches = NavDestinationImpl.d(navDeepLink, componentName);
                return Boolean.valueOf(matches);
            default:
                boolean otherMatches = NavDestinationImpl.c(navDeepLink, componentName);
                return Boolean.valueOf(otherMatches);
        }
    }
}
