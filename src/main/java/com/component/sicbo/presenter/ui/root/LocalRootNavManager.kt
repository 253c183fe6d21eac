/*
 * Supplies the root NavHostController through a static composition local, which throws if it is
 * read with no provider, and adds a navigation helper that replaces the whole back stack with one
 * root route.
 */
package com.component.sicbo.presenter.ui.root

import android.annotation.SuppressLint
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController
import com.component.sicbo.presenter.navigation.SBRootRouter

/**
 * 獲取 NavHost 的 NavController
 * 注意：這是由 NavHost 管理的 NavController
 */
@SuppressLint("CompositionLocalNaming")
val RootNavController: ProvidableCompositionLocal<NavHostController> =
    staticCompositionLocalOf { error("No NavController provided") }

/**
 * 清除 Root 層級所有返回堆疊，並導航到指定路由
 */
fun NavHostController.navigateReplace(route: SBRootRouter) {
    // popUpTo(0) with inclusive set pops every entry already on the stack, so the new route
    // becomes the only entry and back leaves it.
    navigate(route) { popUpTo(0) { inclusive = true } }
}
