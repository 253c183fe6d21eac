/*
 * A suspend extension that only navigates the given root controller to SBRootRouter.SearchRoute
 * and never uses its CoroutineScope receiver.
 */
package com.component.sb.presenter.ui.root

import androidx.navigation.NavHostController
import com.component.sb.presenter.navigation.SBRootRouter
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.navigateToSearch(
    rootNavController: NavHostController,
) {
    rootNavController.navigate(SBRootRouter.SearchRoute)
}
