/*
 * Adds the statistic destination to a navigation graph, keyed by the typed StatisticRoute.
 */
package com.component.lodemd5.presenter.ui.statistic

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.lodemd5.presenter.navigation.LDMD5HomeRouter
import com.component.lodemd5.presenter.ui.root.RootViewModel

internal fun NavGraphBuilder.statisticScreen(
	rootViewModel: RootViewModel,
) {
	composable<LDMD5HomeRouter.StatisticRoute> {
		// Every entry of this route receives the one rootViewModel captured here.
		StatisticScreen(rootViewModel = rootViewModel)
	}
}
