package transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry

// A screen slides in from the right edge and leaves the same way, over 300 ms. The pop
// transitions reuse these, so going back slides the same way as going forward.

val slideEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    slideInHorizontally(animationSpec = tween(300)) { width -> width }
}

val slideExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    slideOutHorizontally(animationSpec = tween(300)) { width -> width }
}

object SlideTransitions {
    val enterTransition = slideEnterTransition
    val exitTransition = slideExitTransition
    val enter = slideEnterTransition
    val exit = slideExitTransition
    val slideIn = slideEnterTransition
    val slideOut = slideExitTransition
}
