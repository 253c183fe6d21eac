package com.component.rongho.presenter.navigation

import android.annotation.SuppressLint
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

@SuppressLint("CompositionLocalNaming")
val RootNavController = staticCompositionLocalOf<NavHostController> {
    // Reading RootNavController outside a provider fails here at once instead of yielding an unset
    // controller.
    throw IllegalStateException("No NavController provided")
}

fun NavHostController.navigateReplace(route: RHRootRoute) {
    // clear the whole back stack so the new route becomes the only entry
    navigate(route) {
        popUpTo(0) {
            inclusive = true
        }
    }
}
