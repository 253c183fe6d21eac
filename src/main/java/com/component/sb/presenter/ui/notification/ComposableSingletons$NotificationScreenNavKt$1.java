/*
 * Holds the single composable body that a navigation destination runs to show the notification
 * screen. The runtime calls the generic four-argument invoke, which unboxes its arguments and
 * passes them to the typed invoke. The typed invoke opens a trace section when tracing is on,
 * renders NotificationScreen, and closes the section.
 */
package com.component.sb.presenter.ui.notification;

import unnamed.ComposeUtils;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;


/**
 * The class has no fields, so one shared instance can serve every call.
 */
final class ComposableSingletons$NotificationScreenNavKt$1 implements Function4 {
    public static final ComposableSingletons$NotificationScreenNavKt$1 INSTANCE = new ComposableSingletons$NotificationScreenNavKt$1();

    public ComposableSingletons$NotificationScreenNavKt$1() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
        // Checks the parameters and reports whether tracing is on
        if (ComposeUtils.checkArgsAndIsTracing($this$composable, "$this$composable", it, "it")) {
            // This trace key is the same key that ComposableSingletons$NotificationScreenNavKt
            // passes when it wraps INSTANCE.
            ComposerKt.traceEventStart(-758965014, $changed, -1, "com.component.sb.presenter.ui.notification.ComposableSingletons$NotificationScreenNavKt.lambda-1.<anonymous> (NotificationScreenNav.kt:8)");
        }
        // The navigation scope and back-stack entry are checked, but neither is passed on. The
        // screen gets null for both of its leading arguments.
        NotificationScreenKt.NotificationScreen(null, null, $composer, 0, 3);
        // The check is made again here rather than reusing the first result, so the end call only
        // happens while a trace is actually in progress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // These casts throw ClassCastException if the caller passes the wrong types, and changed
        // must be a Number.
        invoke((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
