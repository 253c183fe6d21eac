/*
 * Adds the history route to a navigation graph with slide enter and exit transitions, and renders
 * HistoryScreenV2 as that destination's content.
 */
package com.component.sb.presenter.ui.history

import transitions.SlideTransitions as DefaultTransitions
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.sb.presenter.navigation.SBHomeRouter
import com.component.sb.presenter.ui.history.v2.HistoryScreenV2
import com.component.sb.presenter.ui.root.RootViewModel

fun NavGraphBuilder.historyScreen(
  rootViewModel: RootViewModel
) {
  // The type argument, not a string, identifies this destination in the graph.
  composable<SBHomeRouter.HistoryRoute>(
    enterTransition = DefaultTransitions.enter,
    exitTransition = DefaultTransitions.exit,
  ) {
    HistoryScreenV2()
  }
}
