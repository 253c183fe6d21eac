/*
 * Adds the history destination to a navigation graph, passing the shared root view model and start
 * data straight into the screen.
 */
package com.component.ldst.presenter.ui.history

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.ldst.presenter.navigation.LDSTHomeRouter
import com.component.ldst.presenter.ui.root.RootViewModel

fun NavGraphBuilder.historyScreen(
    rootViewModel: RootViewModel,
    initData: String
) {
    // The route is typed, and the lambda does not read the back stack entry.
    composable<LDSTHomeRouter.HistoryRoute> {
        HistoryScreen(
            rootViewModel = rootViewModel,
            initData = initData
        )
    }
}
