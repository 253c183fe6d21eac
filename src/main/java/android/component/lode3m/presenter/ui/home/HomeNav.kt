/*
 * Adds the home destination to a navigation graph, so navigating to LD3MHomeRouter.HomeRoute shows
 * HomeScreen with the RootViewModel and initial data string passed in.
 */
package android.component.lode3m.presenter.ui.home

import android.component.lode3m.presenter.navigation.LD3MHomeRouter
import android.component.lode3m.presenter.ui.root.RootViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.homeScreen(rootViewModel: RootViewModel, initData: String) {
    composable<LD3MHomeRouter.HomeRoute> {
        HomeScreen(rootViewModel = rootViewModel, initData = initData)
    }
}
