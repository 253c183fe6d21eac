/*
 * Each instance stands in for one of six one-argument lambdas used by the bottom bar and the
 * header. The switchIndex fixed at construction picks which static helper gets the argument.
 * Before the call, the argument is cast to DrawScope, LD3MBottomBarAction or
 * AnimatedContentTransitionScope, and the helper's result is returned unchanged.
 */
package android.component.lode3m.presenter.ui.root.components;

import android.component.lode3m.presenter.ui.root.model.LD3MBottomBarAction;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

/**
 * Shared one-argument lambda for the bottom bar; switchIndex selects which body runs.
 */
public final class BottomBarLambda implements Function1 {
    public final int switchIndex;

    public BottomBarLambda(int i) {
        this.switchIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's runtime type must match the branch. For example, index 2 given a
        // DrawScope throws ClassCastException. Indices outside 0..4 all run the header glow body.
        switch (this.switchIndex) {
            case 0:
                return BottomNavigationBarKt$BottomNavBarItem$4$2.drawGlowCircle((DrawScope) obj);
            case 1:
                return BottomNavigationBarKt$BottomNavBarItem$4$2.drawHighlightCircle((DrawScope) obj);
            case 2:
                return BottomNavigationBarKt.discardNavAction((LD3MBottomBarAction) obj);
            case 3:
                return BottomNavigationBarKt.discardItemSelection((LD3MBottomBarAction) obj);
            case 4:
                return BottomNavigationBarKt.createFadeTransform((AnimatedContentTransitionScope) obj);
            default:
                return LD3MHeaderKt.drawHeaderGlow((DrawScope) obj);
        }
    }
}
