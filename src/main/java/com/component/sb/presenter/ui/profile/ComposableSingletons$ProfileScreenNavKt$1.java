/*
 * Holds the one shared body for a navigation destination: given an animated-content scope, a
 * back-stack entry, a Composer and a change mask, it draws ProfileScreen inside an optional trace
 * section. The scope and the entry are not used. The generic four-argument invoke casts and
 * unboxes its arguments, delegates to the typed invoke, and returns Unit.
 */
package com.component.sb.presenter.ui.profile;

import unnamed.ComposeUtils;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function4;


import kotlin.Unit;

final class ComposableSingletons$ProfileScreenNavKt$1 implements Function4 {
    /**
     * Single stateless instance; ComposableSingletons$ProfileScreenNavKt wraps it in a composable
     * lambda.
     */
    public static final ComposableSingletons$ProfileScreenNavKt$1 INSTANCE = new ComposableSingletons$ProfileScreenNavKt$1();

    public ComposableSingletons$ProfileScreenNavKt$1() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer2, int $changed) {
        if (ComposeUtils.isTraceInProgress($this$composable, "$this$composable", it, "it")) {
            // The trace key is the same integer passed to composableLambdaInstance for this body.
            ComposerKt.traceEventStart(2007435196, $changed, -1, "com.component.sb.presenter.ui.profile.ComposableSingletons$ProfileScreenNavKt.lambda-1.<anonymous> (ProfileScreenNav.kt:8)");
        }
        // Passes null as the first argument with the values 0 and 1 as given; the back-stack entry
        // is not forwarded.
        ProfileScreenKt.ProfileScreen(null, $composer2, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // p4 is read as a Number, so any boxed numeric type is accepted; a null or wrongly typed
        // argument throws.
        invoke((AnimatedContentScope)p1, (NavBackStackEntry)p2, (Composer)p3, ((Number)p4).intValue());
        return Unit.INSTANCE;
    }
}
