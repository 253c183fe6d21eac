/*
 * Lists the serializable route keys for match detail navigation. Each key is an argumentless
 * object, so its type alone selects the destination.
 */
package com.component.sb.presenter.ui.match.v2

import kotlinx.serialization.Serializable

@Serializable
sealed class MatchDetailRouter {
    @Serializable
    data object TopMarket : MatchDetailRouter()

    @Serializable
    data object StatisticRoute : MatchDetailRouter()

    @Serializable
    data object MarketGroupRoute : MatchDetailRouter()
    @Serializable
    data object ProfileRoute : MatchDetailRouter()
}
