/*
 * Defines the closed set of navigation destinations, each a serializable object or data class.
 * Destinations with no arguments are singletons, and those with arguments carry them as serialized
 * properties, mostly a single String named data.
 */
package com.component.sb.presenter.navigation

import androidx.annotation.Keep
import com.component.sb.presenter.widget.hot.HotEventType
import kotlinx.serialization.Serializable

@Serializable
sealed class SBRootRouter {
    @Serializable data object SplashRoute : SBRootRouter()

    @Serializable data object RootRoute : SBRootRouter()

    @Serializable data object PromotionRoute : SBRootRouter()

    /**
     * The type value is serialized with the route, so HotEventType must itself be serializable by
     * kotlinx.serialization.
     */
    @Serializable
    data class HotEventList(val type: HotEventType) : SBRootRouter()

    @Serializable data object LeaderBoardRoute : SBRootRouter()

    @Serializable data object LeagueDetailRoute : SBRootRouter()

    @Serializable
    data class LeagueStandingRoute(val data: String) : SBRootRouter()

    @Serializable data object MatchDetailRoute : SBRootRouter()

    @Serializable data object FavoriteRoute : SBRootRouter()

    @Serializable data object GuideRoute : SBRootRouter()

    @Serializable
    data class SearchEventInLeagueRoute(
        val data: String,
    ) : SBRootRouter()

    @Serializable data object SearchRoute : SBRootRouter()

    @Serializable data object TopPerformerRoute : SBRootRouter()

    /**
     * Keep stops code shrinkers from removing or renaming this route class.
     */
    @Keep
    @Serializable
    data class MatchNotificationRoute(val data: String) : SBRootRouter()

    @Serializable
    data class TeamEventRoute(
        val data: String,
    ) : SBRootRouter()

    @Serializable data object NotificationRoute : SBRootRouter()

    companion object {
        /**
         * Matches the property name data that the string-carrying routes share.
         */
        const val COMMON_KEY = "data"
    }
}
