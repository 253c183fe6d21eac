package com.component.common.utils.config

import com.component.common.data.manager.setting.SettingManager

/**
 * What ConfigFetcher needs to know about one game: the config keys it reads, where the game keeps
 * its links and socket URL, and the links to try when none are saved.
 */
interface GameConfigSpec {
    val isStaging: Boolean
    val stagingWssKey: String
    val prodWssKey: String
    val stagingChatKey: String?
    val prodChatKey: String?
    val packageId: String
    val fallbackLinks: List<String>

    /**
     * Null means the key from AppUtils' setting is used.
     */
    val decryptionKey: String?

    fun getConfigLinks(settingManager: SettingManager): List<String>

    suspend fun setConfigLinks(settingManager: SettingManager, links: List<String>)

    suspend fun setGameUrl(settingManager: SettingManager, url: String)
}
