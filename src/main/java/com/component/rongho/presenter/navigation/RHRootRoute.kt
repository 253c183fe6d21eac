/*
 * Serializable root routes; HomeRoute carries the token and host, both defaulting to empty.
 */
package com.component.rongho.presenter.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class RHRootRoute {
    @Serializable
    data class HomeRoute(
        val appToken: String = "",
        val appHost: String = "",
    ): RHRootRoute()

}
