/*
 * Closed, serializable set of top-level destinations: a root entry with optional string data, plus
 * a splash screen.
 */
package com.component.mega645.presenter.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class Mega645RootRouter {
    @Serializable
    data class RootRoute(val initData: String = "") : Mega645RootRouter()

    @Serializable
    data object SplashRoute : Mega645RootRouter()
}
