/*
 * Declares three composition locals, each holding a separate navigation controller, and a helper
 * that navigates while clearing the back stack. Reading any of these locals with no provider above
 * it in the composition throws IllegalStateException.
 */
package com.component.ldst.presenter.ui.root

import android.annotation.SuppressLint
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController
import com.component.ldst.presenter.navigation.LDSTRootRouter

@SuppressLint("CompositionLocalNaming")
val HomeNavController = staticCompositionLocalOf<NavHostController> {
    throw IllegalStateException("No NavController provided")
}

@SuppressLint("CompositionLocalNaming")
val RootNavController = staticCompositionLocalOf<NavHostController> {
    throw IllegalStateException("No NavController provided")
}

@SuppressLint("CompositionLocalNaming")
val ParentNavController = staticCompositionLocalOf<NavHostController> {
    throw IllegalStateException("No NavController provided")
}

fun NavHostController.navigateReplace(route: LDSTRootRouter) = navigate(route) {
    // Pops up to destination id 0 inclusively, which clears the existing back stack so that the
    // new route becomes its only entry.
    popUpTo(0) {
        inclusive = true
    }
}
