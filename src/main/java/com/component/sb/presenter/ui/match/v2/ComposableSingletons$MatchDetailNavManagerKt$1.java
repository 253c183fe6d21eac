/*
 * Supplies a stateless composable that shows the profile screen as the content of a
 * slide-transition navigation destination. A single INSTANCE is shared. The four-argument invoke
 * casts its arguments and forwards to the typed invoke, which wraps the ProfileScreen call in a
 * trace section.
 */
package com.component.sb.presenter.ui.match.v2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.component.sb.presenter.ui.profile.ProfileScreenKt;

import unnamed.ComposeUtils;
import kotlin.Unit;

final class ComposableSingletons$MatchDetailNavManagerKt$1 implements kotlin.jvm.functions.Function4 {
    public static final ComposableSingletons$MatchDetailNavManagerKt$1 INSTANCE = new ComposableSingletons$MatchDetailNavManagerKt$1();

    public ComposableSingletons$MatchDetailNavManagerKt$1() {
        super();
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope $this$composableWithSlideTransitions, NavBackStackEntry it,
            Composer $composer, int $changed) {
        // Trace start depends on the parameter check, while trace end depends only on
        // isTraceInProgress, so the two checks must agree for start and end to pair up.
        if (ComposeUtils.checkParametersAndTracing($this$composableWithSlideTransitions,
                "$this$composableWithSlideTransitions", it, "it")) {
            ComposerKt.traceEventStart(870620240, $changed, -1,
                    "com.component.sb.presenter.ui.match.v2.ComposableSingletons$MatchDetailNavManagerKt.lambda-1.<anonymous> (MatchDetailNavManager.kt:64)");
        }
        ProfileScreenKt.ProfileScreen(null, $composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Returns Unit because the typed invoke returns nothing; p4 is read through Number, so any
        // boxed numeric type is accepted.
        invoke((AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }
}
