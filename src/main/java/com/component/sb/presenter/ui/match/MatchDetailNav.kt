/*
 * Adds the match detail destination to a navigation graph, using one slide pair for both forward
 * and back moves, and offers a Context shortcut that starts the match detail activity instead.
 */
package com.component.sb.presenter.ui.match

import android.content.Context
import androidx.compose.runtime.Composable
import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.Five88Theme
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.sb.presenter.navigation.SBRootRouter
import transitions.slideEnterTransition as defaultEnterTransition
import transitions.slideExitTransition as defaultExitTransition

internal fun NavGraphBuilder.matchDetailScreen() =
	composable<SBRootRouter.MatchDetailRoute>(
		enterTransition = defaultEnterTransition,
		exitTransition = defaultExitTransition,
		popEnterTransition = defaultEnterTransition,
		popExitTransition = defaultExitTransition
	) {
		MatchDetailNavContent()
	}

/**
 * Goes through the activity's companion, which adds FLAG_ACTIVITY_NEW_TASK so any Context can
 * start it.
 */
internal fun Context.openMatchDetail() = MatchDetailActivity.openMatchDetail(this)

/** The match detail destination's content, themed by the current colours manager. */
@Composable
private fun MatchDetailNavContent() {
    // The first argument is true only when the current colours manager equals DarkThemeColor.
    Five88Theme(LocalColorsManager.current == DarkThemeColor, content = ComposableSingletonsMatchDetailNav.lambda_1)
}
