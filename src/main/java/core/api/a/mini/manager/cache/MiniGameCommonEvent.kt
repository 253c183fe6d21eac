/*
 * Mini-game bus events, where the only kind carries a package's new host URLs.
 */
package core.api.a.mini.manager.cache

sealed class MiniGameCommonEvent {
    data class RefreshFetchHostUrls (val packageId: String, val urls: List<String>) : MiniGameCommonEvent()
}
