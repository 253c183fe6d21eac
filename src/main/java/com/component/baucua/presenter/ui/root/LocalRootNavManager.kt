/*
 * Provides the root NavHostController to composables through a static composition local, and adds
 * a helper that navigates to a BCRootRouter route after popping the back stack up to id 0
 * inclusive.
 */
package com.component.baucua.presenter.ui.root

import android.annotation.SuppressLint
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.component.baucua.presenter.navigation.BCRootRouter

@SuppressLint("CompositionLocalNaming")
val RootNavController = staticCompositionLocalOf { defaultNavController() }

/**
 * Without a provider, reading RootNavController throws IllegalStateException instead of returning
 * a controller.
 */
private fun defaultNavController(): NavHostController =
    error("No NavController provided")

fun NavHostController.navigateReplace(route: BCRootRouter) {
    navigate(route) { popUpToRoot() }
}

private fun NavOptionsBuilder.popUpToRoot() {
    // Inclusive, so the destination with id 0 is popped too before the new route is pushed.
    popUpTo(0) { inclusive = true }
}
