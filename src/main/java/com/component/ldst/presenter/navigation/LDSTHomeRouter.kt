/*
 * Declares a closed, serializable set of navigation destinations; only HomeRoute carries data, a
 * string defaulting to empty, while the others are singletons.
 */
package com.component.ldst.presenter.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class LDSTHomeRouter {
    @Serializable
    data class HomeRoute(val initData: String = "") : LDSTHomeRouter()

    @Serializable
    data object ResultRoute : LDSTHomeRouter()

    @Serializable
    data object HistoryRoute : LDSTHomeRouter()

    @Serializable
    data object StatisticRoute : LDSTHomeRouter()
}
