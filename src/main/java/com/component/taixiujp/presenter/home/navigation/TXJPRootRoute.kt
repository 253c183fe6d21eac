/*
 * Defines the serializable root routes; the home route carries a token and host as navigation
 * arguments.
 */
package com.component.taixiujp.presenter.home.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class TXJPRootRoute {
    @Serializable
    data class HomeRoute(
        val appToken: String = "",
        val appHost: String = ""
    ) : TXJPRootRoute()
}
