/*
 * Registers the typed PLayRoute destination in the navigation graph so that navigating to it shows
 * PLayScreen.
 */
package com.component.sb.presenter.ui.play

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.sb.presenter.navigation.SBHomeRouter
import com.component.sb.presenter.ui.root.RootViewModel

fun NavGraphBuilder.pLayScreen(rootViewModel: RootViewModel) {
    composable<SBHomeRouter.PLayRoute> {
        PLayScreen()
    }
}
