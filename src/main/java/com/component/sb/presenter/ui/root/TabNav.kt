/*
 * Adds the root tab destination to a navigation graph: the RootRoute composable wraps RootNavGraph
 * in Five88Theme and hands it the view model and header. The second overload maps its parameter
 * names onto the first and turns a null header into an empty composable, so both paths draw the
 * same screen.
 */
package com.component.sb.presenter.ui.root

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.sb.presenter.navigation.SBRootRouter
import com.component.sb.theme.Five88Theme
import transitions.SlideTransitions as NavTransitions

fun NavGraphBuilder.tabScreen(
    tabViewModel: RootViewModel,
    isDark: Boolean,
    header: @Composable () -> Unit = {},
) {
    // Pop transitions reuse the regular enter/exit slide transitions
    composable<SBRootRouter.RootRoute>(
        enterTransition = NavTransitions.enterTransition,
        exitTransition = NavTransitions.exitTransition,
        popEnterTransition = NavTransitions.enterTransition,
        popExitTransition = NavTransitions.exitTransition,
    ) {
        // Only the dark flag comes from the caller; the second theme argument is always false
        // here.
        Five88Theme(isDark, false) {
            RootNavGraph(
                rootViewModel = tabViewModel,
                headerView = header
            )
        }
    }
}

/** tabScreen as AppNavGraph calls it: the view model as model, the theme flag as isDarkTheme. */
fun NavGraphBuilder.tabScreen(
    model: RootViewModel,
    isDarkTheme: Boolean,
    header: (@Composable () -> Unit)? = null,
    @Suppress("UNUSED_PARAMETER") named: Unit = Unit,
) = tabScreen(tabViewModel = model, isDark = isDarkTheme, header = header ?: {})
