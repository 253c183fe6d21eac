/*
 * Supplies the BC game's settings to shared config-loading code through GameConfigSpec. Reads and
 * writes of config links and the game URL go straight to SettingManager. The other members are
 * fixed values: key names, a package id and a list of fallback config URLs.
 */
package com.component.baucua.utils

import com.component.common.data.manager.setting.SettingManager
import com.component.common.utils.config.GameConfigSpec

object BCGameConfigSpec : GameConfigSpec {
    /**
     * Reading the stored links is synchronous, but both setters suspend, so a write must run
     * inside a coroutine.
     */
    override fun getConfigLinks(settingManager: SettingManager): List<String> {
        return settingManager.getBCConfigLinks()
    }

    override suspend fun setConfigLinks(manager: SettingManager, links: List<String>) {
        manager.setBCConfigLinks(links)
    }

    override suspend fun setGameUrl(manager: SettingManager, url: String) {
        manager.setBCGameUrl(url)
    }

    override val decryptionKey: String? = null

    override val isStaging: Boolean = false

    override val stagingWssKey: String = "staging_wss_bc"

    override val prodWssKey: String = "prod_wss_bc"

    override val stagingChatKey: String = "staging_wss_bc_chat"

    override val prodChatKey: String = "prod_wss_bc_chat"

    override val packageId: String = "bc-livestream-staging"

    /**
     * Ten fixed URLs, kept in this order. This object only holds the list; how and when it is used
     * is up to GameConfigSpec's callers.
     */
    override val fallbackLinks: List<String> = listOf(
        "https://config.example/assets/tl-bc/bd7f93af1bf8373285b1eb706bc881aa37574852.json",
        "https://config.example/assets/tl-bc/bbfe9fc855014ae6d13d828fbc9273b0ba36e2ae.json",
        "https://config.example/assets/tl-bc/e80e2c99fe9431bb3dc1022ef86ba5af56c47356.json",
        "https://config.example/assets/tl-bc/b22735a22b5352a8b2a499481a5e55c6d1278177.json",
        "https://config.example/assets/tl-bc/6c3d0626fb6211bd57ebd63a92443c3fb5af8098.json",
        "https://config.example/assets/tl-bc/ac39288adefe39b99d11a8e3869844460a4e247c.json",
        "https://config.example/assets/tl-bc/fe4b86fb1b400667dc6a6fb7f1323a21185a83b8.json",
        "https://config.example/assets/tl-bc/5b4e625ec57380a2882f1c8c6b68170a5799c6f2.json",
        "https://config.example/assets/tl-bc/014bb62de33cb4a071565b220712f1ea1c59861e.json",
        "https://config.example/assets/tl-bc/c45183609bb4ee14de60d7d4196f5eb9b5194170.json",
    )
}
