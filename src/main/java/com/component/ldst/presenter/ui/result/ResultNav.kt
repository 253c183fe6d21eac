/*
 * Adds the result screen to a navigation graph under its typed route, passing each instance the
 * same root view model.
 */
package com.component.ldst.presenter.ui.result

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.ldst.presenter.navigation.LDSTHomeRouter
import com.component.ldst.presenter.ui.root.RootViewModel

fun NavGraphBuilder.resultScreen(rootViewModel: RootViewModel) {
    composable<LDSTHomeRouter.ResultRoute> {
        ResultScreen(rootViewModel = rootViewModel)
    }
}
