/*
 * Holds one stateless Function4 that renders GuideScreen for a navigation destination and wraps
 * that call in Compose trace events. The typed invoke takes the animated scope, the back-stack
 * entry, the composer and the change flags. It then calls GuideScreen with null for its first two
 * arguments. The Object overload casts its four arguments and unboxes the last, so the lambda can
 * be called by code that knows only Function4.
 */
package com.component.sb.presenter.ui.guide;

import unnamed.ComposeUtils;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function4;


import kotlin.Unit;

final class ComposableSingletons$GuideScreenNavKt$1 implements Function4 {
    /**
     * Shared instance, wrapped by ComposableSingletons$GuideScreenNavKt under the same key,
     * -1315212247, that this class uses for its trace event.
     */
    public static final ComposableSingletons$GuideScreenNavKt$1 INSTANCE = new ComposableSingletons$GuideScreenNavKt$1();

    public ComposableSingletons$GuideScreenNavKt$1()
    {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(
            AnimatedContentScope animatedContentScope,
            NavBackStackEntry it,
            Composer composer,
            int i)
    {
        if (ComposeUtils.checkNotNullAndIsTracing(animatedContentScope, "$this$composable", it, "it")) {
            ComposerKt.traceEventStart(
                    -1315212247,
                    i,
                    -1,
                    "com.component.sb.presenter.ui.guide.ComposableSingletons$GuideScreenNavKt.lambda-1.<anonymous> (GuideScreenNav.kt:8)");
        }
        // The incoming flags i are not forwarded; 0 and 3 are passed as written.
        GuideScreenKt.GuideScreen(null, null, composer, 0, 3);
        // The trace is closed based on isTraceInProgress, not on the check that opened it.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4)
    {
        // Generic entry point for g. It unboxes the int argument and returns Unit.INSTANCE as the result.
        invoke((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
