/*
 * Sealed, serializable top-level destinations: a root route with a defaulted string argument and a
 * data-free splash route.
 */
package com.component.mega655.presenter.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class Mega655RootRouter {
    @Serializable
    data class RootRoute(val initData: String = "") : Mega655RootRouter()

    @Serializable
    data object SplashRoute : Mega655RootRouter()
}
