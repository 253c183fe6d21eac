/*
 * Composable body of a navigation destination that shows the search league screen. The
 * Object-typed invoke casts and unboxes the animated scope, back stack entry, Composer and change
 * value. It then calls the typed invoke, which brackets the screen call with trace start and end
 * events when tracing is active. The single shared INSTANCE is the block that the singletons
 * holder wraps.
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
final class ComposableSingletons$SearchScreenNavKt$1 implements Function4 {
    public static final ComposableSingletons$SearchScreenNavKt$1 INSTANCE = new ComposableSingletons$SearchScreenNavKt$1();

    public ComposableSingletons$SearchScreenNavKt$1() {
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Function4 must return an object, so Unit is returned after the void typed invoke runs.
        invoke((AnimatedContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope $this$composableWithSlideTransitions, NavBackStackEntry it, Composer $composer, int $changed) {
        // Checks the parameters and whether tracing is in progress
        if (ComposeUtils.checkParamsAndTracing($this$composableWithSlideTransitions, "$this$composableWithSlideTransitions", it, "it")) {
            // The key matches the one passed to composableLambdaInstance for lambda_1, so trace
            // events and the lambda instance share an identity.
            ComposerKt.traceEventStart(-694693869, $changed, -1, "com.component.sb.presenter.ui.search.ComposableSingletons$SearchScreenNavKt.lambda-1.<anonymous> (SearchScreenNav.kt:10)");
        }
        // Passes changed value 0 and default mask 3, whose two low bits mark both leading
        // parameters as defaulted. The screen therefore takes its own defaults in place of the
        // given null and false.
        SearchLeagueScreenKt.SearchLeagueScreen(null, false, $composer, 0, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
