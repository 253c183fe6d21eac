/*
 * Serializable top-level destinations: RootRoute carries a string defaulting to empty, while
 * SplashRoute carries no data.
 */
package android.component.lode3m.presenter.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class LD3MRootRouter {

    @Serializable
    data class RootRoute(val initData: String = "") : LD3MRootRouter()

    @Serializable
    data object SplashRoute : LD3MRootRouter()
}
