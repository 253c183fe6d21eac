/*
 * Shows the all-results screen for a navigation destination. invoke reads the initData string from
 * the back-stack entry's arguments and passes it to AllResultsScreen, with composition trace
 * events around the call when tracing is on. The four-argument invoke adapts the generic Function4
 * call by casting its arguments, and it returns Unit.
 */
package com.component.ldst.presenter.ui.allhistories;

import unnamed.ComposeUtils;
import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

final class ComposableSingletons$AllHistoriesNavKt$1 implements Function4 {
    public static final ComposableSingletons$AllHistoriesNavKt$1 INSTANCE = new ComposableSingletons$AllHistoriesNavKt$1();

    public ComposableSingletons$AllHistoriesNavKt$1() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry entry, Composer composer, int i) {
        // The trace start is emitted only when checkNotNullAndIsTracing returns true. Its key,
        // -770957206, matches the key used where this lambda is wrapped in
        // ComposableSingletons$AllHistoriesNavKt.
        if (ComposeUtils.checkNotNullAndIsTracing(animatedContentScope, "$this$composable", entry, "it")) {
            ComposerKt.traceEventStart(-770957206, i, -1, "com.component.ldst.presenter.ui.allhistories.ComposableSingletons$AllHistoriesNavKt.lambda-1.<anonymous> (AllHistoriesNav.kt:8)");
        }
        Bundle arguments = entry.getArguments();
        String str;
        if (arguments != null) {
            str = arguments.getString("initData");
        } else {
            str = null;
        }
        // A missing arguments bundle and a missing initData key both give an empty string here, so
        // AllResultsScreen never receives null for this argument.
        AllResultsScreenKt.AllResultsScreen(null, str == null ? "" : str, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((AnimatedContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
