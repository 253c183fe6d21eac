/*
 * Adds the history destination to a navigation graph. The shared root view model and the initial
 * data string are passed unchanged to the history screen each time the destination is composed.
 */
package com.component.lodemd5.presenter.ui.history

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.component.lodemd5.presenter.navigation.LDMD5HomeRouter
import com.component.lodemd5.presenter.ui.root.RootViewModel

public fun NavGraphBuilder.historyScreen(rootViewModel: RootViewModel, initData: String) {
  // The route is matched by its type alone, with no custom argument types or deep links, and the
  // back stack entry given to content is not used.
  composable<LDMD5HomeRouter.HistoryRoute>(
    typeMap = emptyMap(),
    deepLinks = emptyList()
  , content = { _ ->
    HistoryScreen(rootViewModel = rootViewModel, initData = initData)
  })
}
