/*
 * Shares the root NavHostController via a composition local, plus a route change that empties the
 * back stack first.
 */
package com.component.xocdia.presenter.ui.root

import android.annotation.SuppressLint
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController
import com.component.xocdia.presenter.navigation.XDRootRouter

@SuppressLint("CompositionLocalNaming")
val rootNavController: ProvidableCompositionLocal<NavHostController> = staticCompositionLocalOf<NavHostController> {
    // Reading it without a provider fails at once.
    error("No NavController provided")
}

fun NavHostController.navigateReplace(route: XDRootRouter) {
    this.navigate(route) {
        popUpTo(0) { inclusive = true }
    }
}
