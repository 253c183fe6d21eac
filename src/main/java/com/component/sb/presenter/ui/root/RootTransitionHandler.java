/*
 * A stateless one-argument callback whose id selects among eleven calls. Ids 0 to 3 build fade
 * enter and exit transitions from an AnimatedContentTransitionScope, and id 4 handles a bottom bar
 * action. Ids 5, 6 and 9 configure pop-up-to navigation options, ids 7 and 8 compute initial and
 * target offsets from an Integer, and the default handles a lifecycle event.
 */
package com.component.sb.presenter.ui.root;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import com.component.sb.presenter.ui.home.components.SBBottomBarAction;

import kotlin.jvm.functions.Function1;

public final class RootTransitionHandler implements Function1 {
    public final int id;

    public RootTransitionHandler(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each id fixes the argument type, so id 7 with an Integer calls initialOffset, while id 7
        // with a Lifecycle.Event throws ClassCastException.
        switch (this.id) {
            case 0:
                return RootNavGraphKt$RootNavGraph$4$1$4$1.enterFadeIn((AnimatedContentTransitionScope) obj);
            case 1:
                return RootNavGraphKt$RootNavGraph$4$1$4$1.exitFadeOut((AnimatedContentTransitionScope) obj);
            case 2:
                return RootNavGraphKt$RootNavGraph$4$1$4$1.enterFadeInAgain((AnimatedContentTransitionScope) obj);
            case 3:
                return RootNavGraphKt$RootNavGraph$4$1$4$1.exitFadeOutAgain((AnimatedContentTransitionScope) obj);
            case 4:
                return BottomNavigationBarKt.emptyActionHandler((SBBottomBarAction) obj);
            case 5:
                // Id 5 receives the outer NavOptionsBuilder, whereas ids 6 and 9 both receive the
                // nested PopUpToBuilder.
                return LocalRootNavManagerKt.popUpToStart((NavOptionsBuilder) obj);
            case 6:
                return LocalRootNavManagerKt.popUpToInclusive((PopUpToBuilder) obj);
            case 7:
                return RootNavGraphKt.initialOffset((Integer) obj);
            case 8:
                return RootNavGraphKt.targetOffset((Integer) obj);
            case 9:
                return RootNavGraphKt.configurePopUpTo((PopUpToBuilder) obj);
            // Id 10 and every id not listed, including negatives, end here and require a
            // Lifecycle.Event argument.
            default:
                return RootNavGraphKt.onLifecycleEvent((Lifecycle.Event) obj);
        }
    }
}
