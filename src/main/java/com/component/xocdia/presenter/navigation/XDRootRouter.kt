/*
 * Serializable type-safe routes; HomeRoute carries the app token and host as navigation arguments.
 */
package com.component.xocdia.presenter.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class XDRootRouter {
    @Serializable
    data class HomeRoute(
        val appToken: String = "",
        val appHost: String = "",
    ) : XDRootRouter()
}
