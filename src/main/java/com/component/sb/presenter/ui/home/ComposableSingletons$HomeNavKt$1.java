/*
 * Composable content for a navigation destination: the typed invoke draws HomeScreenV2, and the
 * generic four-argument invoke unboxes its arguments so callers through the Function4 interface
 * reach it. One shared instance is exposed as INSTANCE and wrapped by
 * ComposableSingletons$HomeNavKt.
 */
package com.component.sb.presenter.ui.home;

import unnamed.ComposeUtils;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.component.sb.presenter.ui.home.v2.HomeScreenV2Kt;

import kotlin.jvm.functions.Function4;


import kotlin.Unit;

final class ComposableSingletons$HomeNavKt$1 implements Function4 {
    public static final ComposableSingletons$HomeNavKt$1 INSTANCE = new ComposableSingletons$HomeNavKt$1();

    public ComposableSingletons$HomeNavKt$1() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer $composer, int $changed) {
        // Trace start and end bracket the draw call; the start uses the same key that
        // ComposableSingletons$HomeNavKt passes when it wraps this lambda, so the two must change
        // together.
        if (ComposeUtils.checkParametersAndIsTracing(composable, "$this$composable", it, "it")) {
            ComposerKt.traceEventStart(-1653646684, $changed, -1, "com.component.sb.presenter.ui.home.ComposableSingletons$HomeNavKt.lambda-1.<anonymous> (HomeNav.kt:17)");
        }
        // A null first argument with a trailing 1 asks for that parameter's default value, and 0
        // passes no change flags.
        HomeScreenV2Kt.HomeScreenV2(null, $composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The Composer and change flags arrive as Object and Number here; Unit is returned because
        // the interface must yield a value.
        invoke((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
