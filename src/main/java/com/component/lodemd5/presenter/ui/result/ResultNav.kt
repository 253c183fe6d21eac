/*
 * Registers ResultRoute in a navigation graph, rendering ResultScreen with the RootViewModel that
 * the caller passes in.
 */
package com.component.lodemd5.presenter.ui.result

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.component.lodemd5.presenter.navigation.LDMD5HomeRouter
import com.component.lodemd5.presenter.ui.root.RootViewModel

fun NavGraphBuilder.resultScreen(
    rootViewModel: RootViewModel
) {
    // The typed composable form makes ResultRoute a type-safe destination, so it must be a
    // serializable route type.
    composable<LDMD5HomeRouter.ResultRoute> {
        ResultScreen(rootViewModel = rootViewModel)
    }
}
