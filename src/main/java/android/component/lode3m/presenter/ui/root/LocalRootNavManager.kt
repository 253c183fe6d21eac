/*
 * Declares three composition locals, each holding its own NavHostController for composables to
 * read from the tree; reading one with no provider above it throws an IllegalStateException.
 */
package android.component.lode3m.presenter.ui.root

import android.annotation.SuppressLint
import android.component.lode3m.presenter.navigation.LD3MRootRouter
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

/**
 * The suppression silences lint's rule that CompositionLocal names start with Local.
 */
@SuppressLint("CompositionLocalNaming")
val RootNavController =
	staticCompositionLocalOf<NavHostController> {
		error("No NavController provided")
	}

@SuppressLint("CompositionLocalNaming")
val HomeNavController =
	staticCompositionLocalOf<NavHostController> {
		error("No NavController provided")
	}

@SuppressLint("CompositionLocalNaming")
val ParentNavController =
	staticCompositionLocalOf<NavHostController> {
		error("No NavController provided")
	}

// Navigates to the route and clears the whole back stack.
fun NavHostController.navigateReplace(route: LD3MRootRouter): Unit = navigate(route) {
	popUpTo(0) {
		inclusive = true
	}
}
