/*
 * Serializable route types for navigation; HomeRoute carries the token and host, both defaulting
 * to empty strings.
 */
package com.component.sicbo.presenter.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class SBRootRouter {

    @Serializable
    data class HomeRoute(
        val appToken: String = "",
        val appHost: String = ""
    ) : SBRootRouter()
}
