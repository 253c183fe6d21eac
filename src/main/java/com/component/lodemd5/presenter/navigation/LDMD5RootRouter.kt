/*
 * Serializable navigation destinations: a splash route with no arguments, and two routes that each
 * carry one initData string.
 */
package com.component.lodemd5.presenter.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class LDMD5RootRouter {

    @Serializable
    data object SplashRoute : LDMD5RootRouter() {
        override fun toString(): String {
            return "SplashRoute";
        }
    }

    /**
     * initData has a default, so both routes can be built with no arguments.
     */
    @Serializable
    data class RootRoute(val initData: String = "") : LDMD5RootRouter()
    @Serializable
    data class AllResultsRoute(val initData: String = "") : LDMD5RootRouter()
}
