/*
 * Exposes the root NavHostController to composables and adds a navigation helper that clears the
 * whole back stack before moving.
 */
package com.component.taixiujp.presenter.home.navigation

import android.annotation.SuppressLint
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

@SuppressLint("CompositionLocalNaming")
val RootNavController = staticCompositionLocalOf<NavHostController> {
    // Reading this local with no provider above it throws during composition.
    error("No NavController provided")
}

fun NavHostController.navigateReplace(route: TXJPRootRoute) {
    navigate(route) {
        popUpTo(0) { inclusive = true } // xoá toàn bộ BackStack
    }
}
