/*
 * Serializable route hierarchy with one case, HomeRoute, whose two string fields
 * kotlinx.serialization can encode.
 */
package com.component.baucua.presenter.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class BCRootRouter {

    @Serializable
    data class HomeRoute(val appToken: String = "", val appHost: String = ""): BCRootRouter()

}
