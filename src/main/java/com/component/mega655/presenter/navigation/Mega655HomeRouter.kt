/*
 * Sealed, serializable set of home destinations, so kotlinx.serialization can encode each one and
 * a when over them must cover all five.
 */
package com.component.mega655.presenter.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class Mega655HomeRouter {

    /**
     * The only home route that carries data; the default lets it be built without an argument.
     */
    @Serializable
    data class HomeRoute(val initData: String = "") : Mega655HomeRouter()

    @Serializable
    data object InformationRoute : Mega655HomeRouter()

    @Serializable
    data object ResultRoute : Mega655HomeRouter()

    @Serializable
    data object MyTicketRoute : Mega655HomeRouter()

    @Serializable
    data object StatisticalRoute : Mega655HomeRouter()

}
