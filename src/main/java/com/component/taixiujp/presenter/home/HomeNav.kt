package com.component.taixiujp.presenter.home

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.taixiujp.presenter.home.navigation.TXJPRootRoute

// homeScreen 扩展函数：
// 注册首页路由到 NavGraphBuilder 中，返回 Unit
fun NavGraphBuilder.homeScreen(
    // onNavigateBack：导航返回回调 lambda，默认是空操作
    onNavigateBack: () -> Unit = {},
) {
    // composable<HomeRoute> 注册首页路由，其余参数使用默认配置
    composable<TXJPRootRoute.HomeRoute> {
        // 将 onNavigateBack 传入 HomeScreen Composable，实现导航返回
        // 前两个参数使用默认值
        HomeScreen(onNavigateBack = onNavigateBack)
    }
}
