/*
 * Supplies navigation controllers to Compose code through three composition locals, plus a helper
 * that navigates with no earlier destination left to return to.
 */
package com.component.mega645.presenter.ui.root

import android.annotation.SuppressLint

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

import com.component.mega645.presenter.navigation.Mega645RootRouter

/**
 * None of these locals has a default, so reading one outside a matching provider throws.
 */
@SuppressLint("CompositionLocalNaming")
val HomeNavController: ProvidableCompositionLocal<NavHostController> =
    staticCompositionLocalOf { error("No NavController provided") }

@SuppressLint("CompositionLocalNaming")
val RootNavController: ProvidableCompositionLocal<NavHostController> =
    staticCompositionLocalOf { error("No NavController provided") }

@SuppressLint("CompositionLocalNaming")
val ParentNavController: ProvidableCompositionLocal<NavHostController> =
    staticCompositionLocalOf { error("No NavController provided") }

// Navigates to the route and clears the whole back stack.
fun NavHostController.navigateReplace(route: Mega645RootRouter) {
    navigate(route) {
        // Popping to id 0 inclusively removes every entry, so pressing back from the new route
        // leaves this graph.
        popUpTo(0) { inclusive = true }
    }
}
