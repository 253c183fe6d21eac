/*
 * Typed navigation routes, where HomeRoute serializes the token and host as its arguments.
 */
package com.component.baccarat.presenter.navigation

import kotlinx.serialization.Serializable

@Serializable
internal sealed class BaccaratRootRoute {
    @Serializable
    data class HomeRoute(val appToken: String = "", val appHost: String = "") : BaccaratRootRoute()
}
