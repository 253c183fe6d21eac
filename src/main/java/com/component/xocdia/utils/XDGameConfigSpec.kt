/*
 * Supplies the xocdia game's settings to the shared GameConfigSpec contract: fixed socket and chat
 * key names, ten build-time fallback player links, and storage of config links and the game URL,
 * handed to SettingManager's XD-specific methods.
 */
package com.component.xocdia.utils

import com.component.common.data.manager.setting.SettingManager
import com.component.common.utils.config.GameConfigSpec
import com.component.xocdia.BuildConfig

object XDGameConfigSpec : GameConfigSpec {
    override val isStaging: Boolean = false
    override val stagingWssKey: String
        get() = "staging_wss_xd"
    override val prodWssKey: String
        get() = "prod_wss_xd"
    override val stagingChatKey: String
        get() = "staging_wss_xd_chat"
    override val prodChatKey: String
        get() = "prod_wss_xd_chat"
    override val packageId: String
        get() = "xocdia"
    /**
     * Read from BuildConfig once, when the object is first used, in the order listed.
     */
    override val fallbackLinks: List<String> = listOf(
        BuildConfig.XD_PLAYER_LINK_1,
        BuildConfig.XD_PLAYER_LINK_2,
        BuildConfig.XD_PLAYER_LINK_3,
        BuildConfig.XD_PLAYER_LINK_4,
        BuildConfig.XD_PLAYER_LINK_5,
        BuildConfig.XD_PLAYER_LINK_6,
        BuildConfig.XD_PLAYER_LINK_7,
        BuildConfig.XD_PLAYER_LINK_8,
        BuildConfig.XD_PLAYER_LINK_9,
        BuildConfig.XD_PLAYER_LINK_10
    )
    override val decryptionKey: String? = null

    override fun getConfigLinks(settingManager: SettingManager): List<String> =
        settingManager.getXDConfigLinks()

    /**
     * Suspends until SettingManager has stored the URL; getConfigLinks, by contrast, reads without
     * suspending.
     */
    override suspend fun setGameUrl(settingManager: SettingManager, url: String) {
        settingManager.setXDGameUrl(url)
    }

    override suspend fun setConfigLinks(settingManager: SettingManager, links: List<String>) {
        settingManager.setXDConfigLinks(links)
    }
}
