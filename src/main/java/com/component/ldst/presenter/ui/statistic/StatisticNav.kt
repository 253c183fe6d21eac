/*
 * Adds the statistic screen to a navigation graph under a typed route.
 */
package com.component.ldst.presenter.ui.statistic

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.component.ldst.presenter.navigation.LDSTHomeRouter
import com.component.ldst.presenter.ui.root.RootViewModel

fun NavGraphBuilder.statisticScreen(rootViewModel: RootViewModel) {
  // Each visit receives the one RootViewModel given here.
  composable<LDSTHomeRouter.StatisticRoute> { StatisticScreen(rootViewModel = rootViewModel) }
}
