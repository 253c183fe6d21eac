/*
 * Composable body of a second navigation destination for the search league screen, differing from
 * the first in its arguments. The Object-typed invoke casts and unboxes scope, back stack entry,
 * Composer and change value, then calls the typed invoke, returning Unit. The typed invoke emits
 * trace start and end events around the screen call when tracing is active.
 */
package com.component.sb.presenter.ui.search;

import unnamed.ComposeUtils;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function4;


import kotlin.Unit;

/* compiled from: SearchScreenNav.kt */
final class ComposableSingletons$SearchScreenNavKt$2 implements Function4 {
    public static final ComposableSingletons$SearchScreenNavKt$2 INSTANCE = new ComposableSingletons$SearchScreenNavKt$2();

    public ComposableSingletons$SearchScreenNavKt$2() {
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((AnimatedContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
        // Checks the parameters and whether tracing is in progress
        if (ComposeUtils.checkParamsAndTracing($this$composable, "$this$composable", it, "it")) {
            // The key matches the one passed to composableLambdaInstance for lambda_2, linking
            // trace events to that instance.
            ComposerKt.traceEventStart(-367733976, $changed, -1, "com.component.sb.presenter.ui.search.ComposableSingletons$SearchScreenNavKt.lambda-2.<anonymous> (SearchScreenNav.kt:16)");
        }
        // Default mask 1 marks only the first parameter as defaulted, so the true is used as
        // given. Changed value 48 describes that constant argument to the runtime.
        SearchLeagueScreenKt.SearchLeagueScreen(null, true, $composer, 48, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
