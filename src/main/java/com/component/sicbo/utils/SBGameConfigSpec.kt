/*
 * Supplies this game's GameConfigSpec values. These are a fixed staging flag, the key names for
 * staging and prod game and chat sockets, a package id, no decryption key, and ten fallback JSON
 * links. Reading and saving the config links and the game url go to the SB-specific methods of
 * SettingManager, so this game's settings are stored apart.
 */
package com.component.sicbo.utils

import com.component.common.data.manager.setting.SettingManager
import com.component.common.utils.config.GameConfigSpec

/** Tài Xỉu — server config and backup config links. */
object SBGameConfigSpec : GameConfigSpec {
    /**
     * A compile-time constant false, not read from any setting.
     */
    override val isStaging: Boolean = false
    override val stagingWssKey = "staging_wss_xd"
    override val prodWssKey = "prod_wss_xd"
    override val stagingChatKey = "staging_wss_xd_chat"
    override val prodChatKey = "prod_wss_xd_chat"
    override val decryptionKey: String? = null
    override val packageId: String = "sicbo"

    /**
     * Ten links kept in the order listed. Each name is an opaque hash, so they can be swapped only
     * as whole strings.
     */
    override val fallbackLinks = listOf(
        "https://config-cdn.example/assets/tl-sc/2e582d28e2ae736a1e83ccf13518739329ab1fed.json",
        "https://config-cdn.example/assets/tl-sc/c0242c954dfb6b203315b202c08044b784482f2e.json",
        "https://config-cdn.example/assets/tl-sc/b38c9b347aa2f49baab1068d87d589e2ef020b49.json",
        "https://config-cdn.example/assets/tl-sc/e067e00291969edc62b413d65fd547f11d4d8fda.json",
        "https://config-cdn.example/assets/tl-sc/27111411c70c6f2138f7165586b883b7830d33c0.json",
        "https://config-cdn.example/assets/tl-sc/ad9c9d2fef4771b5862a1ffc71924a501fa65991.json",
        "https://config-cdn.example/assets/tl-sc/e8cc3a6673f6204dcad95717b007966df99db13f.json",
        "https://config-cdn.example/assets/tl-sc/b90b6c01c637d098226b5e6b4c9c6f4224e5aa45.json",
        "https://config-cdn.example/assets/tl-sc/a93ee472f7f73cdc5d16f398cfc697efa830883d.json",
        "https://config-cdn.example/assets/tl-sc/56b6454099702af2a600a5bcdae8ba2ff1dd1dcf.json"
    )

    override fun getConfigLinks(settingManager: SettingManager) = settingManager.getSBConfigLinks()
    /**
     * Suspends while SettingManager stores the list. The list is passed as given, with no
     * filtering or deduplication.
     */
    override suspend fun setConfigLinks(manager: SettingManager, list: List<String>) {
        manager.setSBConfigLinks(list)
    }
    override suspend fun setGameUrl(manager: SettingManager, url: String) {
        manager.setSBGameUrl(url)
    }
}
