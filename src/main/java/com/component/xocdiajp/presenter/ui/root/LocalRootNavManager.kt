/*
 * Exposes the root NavHostController to composables through a composition local, plus a navigate
 * helper that pops the back stack up to destination id 0, inclusive, before showing the route.
 */
package com.component.xocdiajp.presenter.ui.root

import android.annotation.SuppressLint
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController
import com.component.xocdiajp.presenter.navigation.XDJPRootRouter

@SuppressLint("CompositionLocalNaming")
val RootNavController = staticCompositionLocalOf<NavHostController>{
    // Reading it outside a provider fails at once instead of giving a missing controller.
    throw IllegalStateException("No NavController provided")
}

fun NavHostController.navigateReplace(route: XDJPRootRouter) {
    navigate(route) {
        popUpTo(0) {
            inclusive = true
        }
    }
}
