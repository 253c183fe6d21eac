/*
 * Declares the serializable set of root navigation destinations; two of the three carry one string
 * argument that defaults to empty.
 */
package com.component.ldst.presenter.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class LDSTRootRouter {
    @Serializable
    data object SplashRoute : LDSTRootRouter()

    @Serializable
    data class RootRoute(val initData: String = "") : LDSTRootRouter()

    @Serializable
    data class AllResultsRoute(val initData: String = "") : LDSTRootRouter()
}
