/*
 * Declares a closed set of serializable routes: five argument-free singletons and one chat route
 * with two optional strings.
 */
package com.component.sb.presenter.navigation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
sealed class SBHomeRouter {
    @Serializable
    data object HomeRoute : SBHomeRouter()

    @Serializable
    data object SearchRoute : SBHomeRouter()

    @Serializable
    data object PLayRoute : SBHomeRouter()

    @Serializable
    data object HistoryRoute : SBHomeRouter()

    @Serializable
    data object ProfileRoute : SBHomeRouter()

    /**
     * Both fields default to null, so ChatRoute() needs no arguments.
     */
    @Keep
    @Serializable
    data class ChatRoute(
        val message: String?=null,
        val metadata : String?=null
    ) : SBHomeRouter()
}
