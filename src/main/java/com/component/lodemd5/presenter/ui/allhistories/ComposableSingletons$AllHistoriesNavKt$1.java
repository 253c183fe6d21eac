/*
 * Content for a navigation destination. From the back stack entry it reads the initData string
 * argument and renders AllResultsScreen with it, wrapping the call in Compose trace events when
 * tracing is on. One INSTANCE is shared, and the untyped invoke lets callers reach it through
 * Function4.
 */
package com.component.lodemd5.presenter.ui.allhistories;

import unnamed.ComposeUtils;
import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function4;


import kotlin.Unit;

final class ComposableSingletons$AllHistoriesNavKt$1 implements Function4 {

  public static final ComposableSingletons$AllHistoriesNavKt$1 INSTANCE = new ComposableSingletons$AllHistoriesNavKt$1();

  public ComposableSingletons$AllHistoriesNavKt$1() {
  }

  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  public final void invoke(AnimatedContentScope composable, NavBackStackEntry it, Composer $composer, int $changed) {
    // Checks both parameters and reports whether tracing is active
    if (ComposeUtils.checkNotNullAndTracing(composable, "$this$composable", it, "it")) {
      // The key matches the one passed to composableLambdaInstance in
      // ComposableSingletons$AllHistoriesNavKt, so trace events line up with that lambda.
      ComposerKt.traceEventStart(-356043835, $changed, -1, "com.component.lodemd5.presenter.ui.allhistories.ComposableSingletons$AllHistoriesNavKt.lambda-1.<anonymous> (AllHistoriesNav.kt:8)");
    }
    Bundle arguments = it.getArguments();
    String initData;
    // This is null when the entry has no arguments bundle or when the bundle has no initData.
    initData = arguments != null ? arguments.getString("initData") : null;
    if (initData == null) {
      // Null becomes an empty string, so AllResultsScreen always gets a non-null value.
      initData = "";
    }
    // The null first argument together with the trailing 1 makes AllResultsScreen use its default
    // for the first parameter. The 0 passes no changed flags.
    AllResultsScreenKt.AllResultsScreen(null, initData, $composer, 0, 1);
    // Closes the trace only when one is open, matching the conditional start above.
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
  }

  @Override
  public Object invoke(Object scope, Object entry, Object composer, Object changed) {
    // Casts each argument and unboxes changed; an argument of the wrong type throws
    // ClassCastException.
    this.invoke((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }
}
