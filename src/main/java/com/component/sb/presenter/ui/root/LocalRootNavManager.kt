package com.component.sb.presenter.ui.root

import android.annotation.SuppressLint
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController
import com.component.sb.presenter.navigation.SBRootRouter

/**
 * CompositionLocal для NavController корневого навграфа.
 */
@SuppressLint("CompositionLocalNaming")
val RootNavController : ProvidableCompositionLocal<NavHostController> =
    staticCompositionLocalOf { error("No NavController provided") }

/**
 * CompositionLocal для NavController корневого навграфа; по умолчанию null.
 */
@SuppressLint("CompositionLocalNaming")
val RootNavOrNotController : ProvidableCompositionLocal<NavHostController?> =
    staticCompositionLocalOf { null }

/**
 * CompositionLocal для NavController родительского навграфа.
 */
@SuppressLint("CompositionLocalNaming")
val ParentNavController : ProvidableCompositionLocal<NavHostController> =
    staticCompositionLocalOf { error("No NavController provided") }

/**
 * CompositionLocal для NavController главного навграфа.
 */
@SuppressLint("CompositionLocalNaming")
val HomeNavController : ProvidableCompositionLocal<NavHostController> =
    staticCompositionLocalOf { error("No NavController provided") }

/**
 * Переходит на route, очищая back stack до destination с id 0 включительно.
 */
fun NavHostController.navigateReplace(route: SBRootRouter) {
    // The pop and the push happen in one navigate call, so route is added only after the back
    // stack is cleared.
    navigate(route) {
        popUpTo(0) {
            // With inclusive set, the entry with id 0 is popped too, so Back after this navigation
            // cannot return to it.
            inclusive = true
        }
    }
}

/** The same CompositionLocal under the lower-case name some screens import. */
@get:JvmName("getRootNavControllerLowerCase")
val rootNavController: ProvidableCompositionLocal<NavHostController> get() = RootNavController
