/*
 * Adds the result route to the navigation graph and hands the caller's RootViewModel to
 * ResultScreen, so the screen shares state with that root.
 */
package android.component.lode3m.presenter.ui.result

import android.component.lode3m.presenter.navigation.LD3MHomeRouter
import android.component.lode3m.presenter.ui.root.RootViewModel

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.resultScreen(rootViewModel: RootViewModel) {
    composable<LD3MHomeRouter.ResultRoute> {
        ResultScreen(rootViewModel = rootViewModel)
    }
}
