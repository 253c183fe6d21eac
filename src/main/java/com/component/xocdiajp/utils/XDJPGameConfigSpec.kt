/*
 * Supplies the game's connection settings: setting key names for the staging and production socket
 * and chat, the package id, a fixed list of fallback JSON addresses and no decryption key. Reading
 * and storing config links and the game URL are passed on to XDJP-specific methods of the given
 * SettingManager.
 */
package com.component.xocdiajp.utils

import com.component.common.data.manager.setting.SettingManager
import com.component.common.utils.config.GameConfigSpec

object XDJPGameConfigSpec : GameConfigSpec {
    /**
     * A fixed value, set once when the object is created, unlike the key getters below, which
     * rebuild their strings on each read.
     */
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
        get() = "xocdiajp"
    /**
     * Nine fixed addresses, kept in this order.
     */
    override val fallbackLinks: List<String> = listOf(
            "https://assets.game.example/assets/tl-xdj/515f2fede2daa79b7f28e2eb7b40430e88826b0e.json",
            "https://assets.game.example/assets/tl-xdj/53a04a6d935afa12372cebd2006ee15deec5e600.json",
            "https://assets.game.example/assets/tl-xdj/856fe0c7c1caf5b169045867390618e47a89c831.json",
            "https://assets.game.example/assets/tl-xdj/1633ee8856a7be154a839e4f3268ec58fbcb8052.json",
            "https://assets.game.example/assets/tl-xdj/b20cc36bc939e712573aadb0713b16e635d30f2b.json",
            "https://assets.game.example/assets/tl-xdj/41ce9062922b20fa2ce49bb96c2697ff5ef5f593.json",
            "https://assets.game.example/assets/tl-xdj/c7859ce4a4013e4cfae41010b915c4114f180118.json",
            "https://assets.game.example/assets/tl-xdj/88dd259b8a239f91fdaf7bd6edf542164815476c.json",
            "https://assets.game.example/assets/tl-xdj/7ec7eabc0f855c7af5f56cb18aae0fe7ef395c24.json"
        )
    /**
     * Null, so this game supplies no decryption key.
     */
    override val decryptionKey: String? = null

    /**
     * Reads through SettingManager, which is the counterpart of setConfigLinks below.
     */
    override fun getConfigLinks(settingManager: SettingManager): List<String> =
        settingManager.getXDJPConfigLinks()

    /**
     * Suspending because the SettingManager setter suspends, so it must be called from a
     * coroutine.
     */
    override suspend fun setGameUrl(settingManager: SettingManager, gameUrl: String) {
        settingManager.setXDJPGameUrl(gameUrl)
    }

    override suspend fun setConfigLinks(settingManager: SettingManager, links: List<String>) {
        settingManager.setXDJPConfigLinks(links)
    }
}
