/*
 * Immutable state for the loading screen: popup, download progress and failure, unzipping, loading
 * flags and a start value.
 */
package org.calmebex.cocos

data class GameLoadingState(
    val isShowPopup: Boolean = false,
    val downloadError: Boolean = false,
    val downloadProgress: Float? = null,
    val imageFloatingPath: String? = null,
    val unzipProgress: Boolean = false,
    val startLoading: Long = 0L,
    val loadGame: Boolean = false,
    val showLoading: Boolean = false
)
