/*
 * Supplies the baccarat game's values for the shared GameConfigSpec contract: fixed setting keys
 * for socket and chat endpoints, a package id and a list of fallback config addresses. Reads and
 * writes of config links and the game URL go straight to the BCR-specific methods of
 * SettingManager. isStaging is fixed to false.
 */
package com.component.baccarat.util

import com.component.common.data.manager.setting.SettingManager
import com.component.common.utils.config.GameConfigSpec

object BCRGameConfigSpec : GameConfigSpec {

    override val isStaging: Boolean
        get() = false
    override val stagingWssKey: String
        get() = "staging_wss_xd"
    override val prodWssKey: String
        get() = "prod_wss_xd"
    override val stagingChatKey: String?
        get() = "staging_wss_xd_chat"
    override val prodChatKey: String?
        get() = "prod_wss_xd_chat"
    override val packageId: String
        get() = "baccarat"

    /**
     * Suspends while SettingManager stores the list; the list is forwarded with no filtering or
     * checks here.
     */
    override suspend fun setConfigLinks(settingManager: SettingManager, links: List<String>) {
        settingManager.setBCRConfigLinks(links)
    }

    override suspend fun setGameUrl(settingManager: SettingManager, link: String) {
        settingManager.setBCRGameUrl(link)
    }

    /**
     * Unlike the two setters, this read does not suspend and returns what SettingManager currently
     * holds.
     */
    override fun getConfigLinks(settingManager: SettingManager): List<String> {
        return settingManager.getBCRConfigLinks()
    }

    /**
     * Nine fixed addresses, built once when the object is initialized rather than on each access
     * like the getters above.
     */
    override val fallbackLinks: List<String> =
        listOf(
            "https://cdn.example/assets/tl-bcr/fc510ea78e3719a7f2f288c1a812ccbb351d1423.json",
            "https://cdn.example/assets/tl-bcr/d590f5e12ea49115821210fe82d63739d5ac56c5.json",
            "https://cdn.example/assets/tl-bcr/4c89b96bc6a4aa19cc920a9686628428909ddcab.json",
            "https://cdn.example/assets/tl-bcr/87f125b0e1f33814c08b68d5b242eb4ae6e02a2e.json",
            "https://cdn.example/assets/tl-bcr/4ee90fa369e44bd572e515895408e400e2ac79fb.json",
            "https://cdn.example/assets/tl-bcr/2db431e49c0a3d53a463ee44531cb6080894260d.json",
            "https://cdn.example/assets/tl-bcr/1958e6cba6ababf510de318e0cd744c1c8801aef.json",
            "https://cdn.example/assets/tl-bcr/a2f2a4202edf4b9c0b0ba9356eef339ca2a4a03f.json",
            "https://cdn.example/assets/tl-bcr/c2608b3c9b8739e340aef132f31ad39bfe8e08d9.json",
        )

    /**
     * Null here means this game supplies no decryption key.
     */
    override val decryptionKey: String?
        get() = null

}
