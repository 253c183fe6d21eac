/*
 * Registers ProfileScreen in the navigation graph under ProfileRoute, with no deep links.
 */
@file:JvmName("ProfileScreenNavKt")

package com.component.sb.presenter.ui.profile

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.component.sb.presenter.navigation.SBHomeRouter

fun NavGraphBuilder.profileScreen() = composable<SBHomeRouter.ProfileRoute>(
    deepLinks = emptyList(),
) {
    // No route arguments are passed to the screen.
    ProfileScreen()
}
