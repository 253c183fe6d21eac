/*
 * Supplies three NavHostController composition locals and a navigate extension that clears the
 * back stack.
 */
package com.component.mega655.presenter.ui.root

import android.annotation.SuppressLint
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController
import com.component.mega655.presenter.navigation.Mega655RootRouter

@SuppressLint("CompositionLocalNaming")
val HomeNavController =
    staticCompositionLocalOf<NavHostController> {
        // Reading a local with no provider above it throws here instead of returning a default
        // controller.
        throw IllegalStateException("No NavController provided")
    }

@SuppressLint("CompositionLocalNaming")
val RootNavController =
    staticCompositionLocalOf<NavHostController> {
        throw IllegalStateException("No NavController provided")
    }

@SuppressLint("CompositionLocalNaming")
val ParentNavController =
    staticCompositionLocalOf<NavHostController> {
        throw IllegalStateException("No NavController provided")
    }

fun NavHostController.navigateReplace(route: Mega655RootRouter) {
  // popUpTo(0) with inclusive removes every entry, so route becomes the stack's only screen.
  navigate(route) { popUpTo(0) { inclusive = true } }
}
