/*
 * Registers the statistic screen as a type-safe navigation destination keyed by StatisticRoute,
 * and hands the shared root view model to the screen.
 */
package android.component.lode3m.presenter.ui.statistic

import android.component.lode3m.presenter.navigation.LD3MHomeRouter
import android.component.lode3m.presenter.ui.root.RootViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.statisticScreen(
    rootViewModel: RootViewModel
) = composable<LD3MHomeRouter.StatisticRoute> {
    StatisticScreen(rootViewModel = rootViewModel)
}
