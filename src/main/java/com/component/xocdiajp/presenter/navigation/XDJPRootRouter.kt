/*
 * Declares the serializable typed routes for the root graph. HomeRoute's token and host default to
 * empty strings.
 */
package com.component.xocdiajp.presenter.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class XDJPRootRouter() {
    @Serializable
    data class HomeRoute(
        val appToken: String = "",
        val appHost: String = "",
    ) : XDJPRootRouter()
}
