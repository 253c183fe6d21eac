/*
 * Builds the home NavHost on the shared home controller, starting at the home route. It registers
 * the home, history, chat and profile screens, and the first three receive the root view model.
 * Every transition, forward or back, is a 500 ms fade.
 */
package com.component.sb.presenter.ui.root

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import com.component.sb.presenter.navigation.SBHomeRouter
import com.component.sb.presenter.ui.chat.chatScreen
import com.component.sb.presenter.ui.history.historyScreen
import com.component.sb.presenter.ui.home.homeScreen
import com.component.sb.presenter.ui.profile.profileScreen

internal class RootNavHostContent(
    private val homeNavController: NavHostController,
    private val viewModel: RootViewModel
) {

    @Composable
    operator fun invoke() {
        NavHost(
            modifier = Modifier.fillMaxSize(),
            navController = homeNavController,
            startDestination = SBHomeRouter.HomeRoute,
            enterTransition = { enterFadeIn() },
            exitTransition = { exitFadeOut() },
            popEnterTransition = { enterFadeInAgain() },
            popExitTransition = { exitFadeOutAgain() },
            builder = remember<NavGraphBuilder.() -> Unit>(viewModel) {
                {
                    // The graph-building lambda is remembered per view model, and this is the
                    // NavGraphBuilder receiver NavHost supplies.
                    buildHomeGraph(viewModel = viewModel, builder = this)
                }
            }
        )
    }

    companion object {
        /**
         * Registers the screens of the home navigation graph.
         */
        private fun buildHomeGraph(
            viewModel: RootViewModel,
            builder: NavGraphBuilder
        ) {
            builder.homeScreen(viewModel)
            builder.historyScreen(viewModel)
            builder.chatScreen(viewModel)
            // Profile is the only screen registered without the view model.
            builder.profileScreen()
        }


        /**
         * Enter, exit, pop-enter and pop-exit all use the same 500 ms tween, so forward and back
         * navigation look identical.
         */
        private fun AnimatedContentTransitionScope<*>.enterFadeIn(): EnterTransition =
            fadeIn(animationSpec = tween(500))

        private fun AnimatedContentTransitionScope<*>.exitFadeOut(): ExitTransition =
            fadeOut(animationSpec = tween(500))

        private fun AnimatedContentTransitionScope<*>.enterFadeInAgain(): EnterTransition =
            fadeIn(animationSpec = tween(500))

        private fun AnimatedContentTransitionScope<*>.exitFadeOutAgain(): ExitTransition =
            fadeOut(animationSpec = tween(500))
    }
}
