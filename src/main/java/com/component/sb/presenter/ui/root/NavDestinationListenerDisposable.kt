/*
 * Detaches the given destination-changed listener from the home NavHostController when Compose
 * disposes the effect returning this object.
 */
package com.component.sb.presenter.ui.root

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavController
import androidx.navigation.NavHostController

internal class NavDestinationListenerDisposable(
    private val homeNavController: NavHostController,
    private val listener: NavController.OnDestinationChangedListener
): DisposableEffectResult {
    override fun dispose() {
        homeNavController.removeOnDestinationChangedListener(listener)
    }
}
