/*
 * Declares three composition locals that pass NavHostControllers down the Compose tree, plus an
 * extension that navigates after emptying the back stack. None of the locals has a default, so
 * reading one with no provider above it throws.
 */
package com.component.lodemd5.presenter.ui.root

import android.annotation.SuppressLint
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController
import com.component.lodemd5.presenter.navigation.LDMD5RootRouter

/**
 * With staticCompositionLocalOf, changing the provided controller recomposes the whole providing
 * subtree, not only the readers.
 */
@SuppressLint("CompositionLocalNaming")
val HomeNavController =
    staticCompositionLocalOf<NavHostController> { error("No NavController provided") }

@SuppressLint("CompositionLocalNaming")
val RootNavController =
    staticCompositionLocalOf<NavHostController> { error("No NavController provided") }

@SuppressLint("CompositionLocalNaming")
val ParentNavController =
    staticCompositionLocalOf<NavHostController> { error("No NavController provided") }

/** Navigates to [route] after clearing the whole back stack. */
fun NavHostController.navigateReplace(route: LDMD5RootRouter) {
    navigate(route) {
        popUpTo(0) {
            inclusive = true
        }
    }
}
