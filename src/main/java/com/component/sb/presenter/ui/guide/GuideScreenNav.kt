/*
 * Registers GuideScreen as the destination for the type-safe SBRootRouter.GuideRoute, ignoring the
 * back stack entry passed to content.
 */
package com.component.sb.presenter.ui.guide

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.component.sb.presenter.navigation.SBRootRouter

fun NavGraphBuilder.guideScreen() =
    composable<SBRootRouter.GuideRoute>(
        content = {
            GuideScreen()
        }
    )
