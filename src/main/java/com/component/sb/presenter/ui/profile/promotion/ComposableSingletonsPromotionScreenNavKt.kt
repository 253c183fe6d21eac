/*
 * Keeps the destination's content lambda in a singleton object, so the route renders
 * PromotionScreen and ignores the back-stack entry.
 */
@file:JvmName("ComposableSingletonsPromotionScreenNavKt")

package com.component.sb.presenter.ui.profile.promotion

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

object ComposableSingletonsPromotionScreenNavKt {
    internal val lambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        PromotionScreen()
    }
}
