/*
 * Declares a closed, serializable set of navigation destinations, so each route can be encoded as
 * data.
 */
package com.component.lodemd5.presenter.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class LDMD5HomeRouter {
    /**
     * This is the only route that carries data, and initData may be omitted because it has a
     * default.
     */
    @Serializable
    data class HomeRoute(val initData:String="") : LDMD5HomeRouter()

    @Serializable
    data object ResultRoute : LDMD5HomeRouter()
    @Serializable
    data object HistoryRoute : LDMD5HomeRouter()
    @Serializable
    data object StatisticRoute : LDMD5HomeRouter()
}
