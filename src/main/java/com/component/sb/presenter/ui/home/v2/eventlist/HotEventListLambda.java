/*
 * Combines two no-argument actions of the hot event list in one Function0 class, choosing between
 * them by kind.
 */
package com.component.sb.presenter.ui.home.v2.eventlist;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

// No-argument callback; kind selects whether target is a callback or a nav controller.
public final class HotEventListLambda implements Function0 {
    public final int kind;
    public final Object target;

    public HotEventListLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs the stored Function0 through runCallback. Any other kind passes the stored
        // NavHostController to handleNavigation. The target's type must match kind, or the cast
        // throws.
        switch (this.kind) {
            default: {
                return HotEventListHostKt.handleNavigation((NavHostController)this.target);
            }
            case 0: 
        }
        return ExpandableHotEventListKt.runCallback((Function0)this.target);
    }
}
