/*
 * Holds the composable body that a navigation destination runs to show the play screen. The
 * generic invoke unboxes its arguments and passes them to the typed invoke. The typed invoke
 * brackets the PLayScreen call with trace start and end when tracing is active.
 */
package com.component.sb.presenter.ui.play;

import unnamed.ComposeUtils;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;


final class ComposableSingletons$PLayNavKt$1 implements Function4 {
    public static final ComposableSingletons$PLayNavKt$1 INSTANCE = new ComposableSingletons$PLayNavKt$1();

    public ComposableSingletons$PLayNavKt$1() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
        // Checks the parameters and reports whether tracing is on
        if (ComposeUtils.checkArgsAndIsTracing($this$composable, "$this$composable", it, "it")) {
            // This trace key is the same key that ComposableSingletons$PLayNavKt uses to wrap
            // INSTANCE.
            ComposerKt.traceEventStart(-612207197, $changed, -1, "com.component.sb.presenter.ui.play.ComposableSingletons$PLayNavKt.lambda-1.<anonymous> (PLayNav.kt:11)");
        }
        // The checked scope and back-stack entry are not passed on. PLayScreen gets null as its
        // first argument.
        PLayScreenKt.PLayScreen(null, $composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // Wrong argument types cause a ClassCastException, and changed must be a Number.
        invoke((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
