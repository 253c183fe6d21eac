/*
 * Adds the home destination to a Compose navigation graph, showing HomeScreen with the caller's
 * RootViewModel and initial data string.
 */
package com.component.ldst.presenter.ui.home

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.ldst.presenter.navigation.LDSTHomeRouter
import com.component.ldst.presenter.ui.root.RootViewModel

fun NavGraphBuilder.homeScreen(
    rootViewModel: RootViewModel,
    initData: String
) {
    // Both transitions are None, so entering and leaving this screen are not animated.
    composable<LDSTHomeRouter.HomeRoute>(
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None }
    ) {
        HomeScreen(rootViewModel = rootViewModel, initData = initData)
    }
}
