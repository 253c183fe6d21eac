/*
 * Supplies navigation options and registers the home destination: homeScreen binds the type-safe
 * HomeRoute to HomeScreenV2, and buildOption yields options for moving between top-level screens.
 */
package com.component.sb.presenter.ui.home

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.composable
import com.component.sb.presenter.navigation.SBHomeRouter
import com.component.sb.presenter.ui.home.v2.HomeScreenV2
import com.component.sb.presenter.ui.root.RootViewModel

/**
 * Without a start destination route the pop step is skipped; otherwise the start stays on the
 * stack with its state saved for a later restore.
 */
fun NavController.buildOption(): NavOptionsBuilder.() -> Unit = {
    graph.startDestinationRoute?.let { route ->
        popUpTo(route) {
            inclusive = false
            saveState = true
        }
    }
    launchSingleTop = true
    restoreState = true
}

/** [buildOption] called with the controller as its argument. */
@JvmName("buildOptionOf")
fun buildOption(navController: NavController): NavOptionsBuilder.() -> Unit = navController.buildOption()

fun NavGraphBuilder.homeScreen(rootViewModel: RootViewModel) {
    composable<SBHomeRouter.HomeRoute> {
        HomeScreenV2()
    }
}
