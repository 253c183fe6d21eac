/*
 * Lists the home area's destinations as a closed, serializable set, so a `when` over them can be
 * exhaustive.
 */
package com.component.mega645.presenter.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class Mega645HomeRouter {
    /**
     * The only home destination with an argument; callers may omit initData.
     */
    @Serializable
    data class HomeRoute(val initData: String = "") : Mega645HomeRouter()

    @Serializable
    data object StatisticalRoute : Mega645HomeRouter()

    @Serializable
    data object MyTicketRoute : Mega645HomeRouter()

    @Serializable
    data object ResultRoute : Mega645HomeRouter()

    @Serializable
    data object InformationRoute : Mega645HomeRouter()

}
