/*
 * Registers PromotionScreen as the destination for the type-safe PromotionRoute, with slide
 * animations on entering and leaving.
 */
@file:JvmName("PromotionScreenNavKt")

package com.component.sb.presenter.ui.profile.promotion

import transitions.SlideTransitions
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.component.sb.presenter.navigation.SBRootRouter

/**
 * Pop transitions reuse the forward enter and exit slides, so going back animates the same as
 * going forward.
 */
fun NavGraphBuilder.promotionScreen() =
    composable<SBRootRouter.PromotionRoute>(
        enterTransition = SlideTransitions.enterTransition,
        exitTransition = SlideTransitions.exitTransition,
        popEnterTransition = SlideTransitions.enterTransition,
        popExitTransition = SlideTransitions.exitTransition,
        content = ComposableSingletonsPromotionScreenNavKt.lambda,
    )
