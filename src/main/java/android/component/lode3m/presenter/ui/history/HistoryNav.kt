/*
 * Adds the history destination to a navigation graph, so that the typed HistoryRoute shows
 * HistoryScreen.
 */
package android.component.lode3m.presenter.ui.history

import android.component.lode3m.presenter.navigation.LD3MHomeRouter
import android.component.lode3m.presenter.ui.root.RootViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.historyScreen(rootViewModel: RootViewModel) {
    composable<LD3MHomeRouter.HistoryRoute> {
        // The caller's RootViewModel goes to the screen as it is.
        HistoryScreen(
            rootViewModel = rootViewModel
        )
    }
}
