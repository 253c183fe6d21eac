/*
 * Serializable home-area destinations in a closed hierarchy; only HomeRoute carries data, a string
 * defaulting to empty, and the other three are singletons.
 */
package android.component.lode3m.presenter.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class LD3MHomeRouter {

    @Serializable
    data class HomeRoute(val initData: String = "") : LD3MHomeRouter()

    @Serializable
    data object HistoryRoute : LD3MHomeRouter()

    @Serializable
    data object StatisticRoute : LD3MHomeRouter()

    @Serializable
    data object ResultRoute : LD3MHomeRouter()

}
