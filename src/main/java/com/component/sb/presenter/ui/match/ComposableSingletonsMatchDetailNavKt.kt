/*
 * Keeps the match detail destination's composable lambdas as single shared instances in an object.
 * The navigation lambda takes the back stack entry but ignores it, applies Five88Theme and then
 * draws the screen.
 */
@file:JvmName("ComposableSingletonsMatchDetailNavKt")

package com.component.sb.presenter.ui.match

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.ui.match.v2.MatchDetailScreenV2
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.Five88Theme

internal object ComposableSingletonsMatchDetailNav {
    /**
     * The innermost content calls MatchDetailScreenV2 with no arguments. The theme's dark flag is
     * true only when the current colors equal DarkThemeColor.
     */
    internal val lambda_1: @Composable () -> Unit = {
        MatchDetailScreenV2()
    }

    // Content of the match detail destination, themed by the current colors manager.
    internal val lambda_2: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        Five88Theme(LocalColorsManager.current == DarkThemeColor, content = lambda_1)
    }
}
