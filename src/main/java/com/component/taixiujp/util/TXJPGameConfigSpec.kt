/*
 * Supplies this game's settings through the shared GameConfigSpec contract: fixed keys for the
 * socket and chat endpoints, a package id, and a fallback list of config JSON locations. Reading
 * and storing config links and the game URL are handed to SettingManager's TXJP-specific
 * accessors, so this object keeps no state of its own.
 */
package com.component.taixiujp.util

import com.component.common.data.manager.setting.SettingManager
import com.component.common.utils.config.GameConfigSpec

object TXJPGameConfigSpec : GameConfigSpec {
    /**
     * Hard-coded to false, so the staging flag never changes at runtime.
     */
    override val isStaging: Boolean
        get() = false
    override val stagingWssKey: String
        get() = "staging_wss_xd"
    override val prodWssKey: String
        get() = "prod_wss_xd"
    override val stagingChatKey: String
        get() = "staging_wss_xd_chat"
    override val prodChatKey: String
        get() = "prod_wss_xd_chat"
    override val packageId: String
        get() = "taixiujp"
    override val decryptionKey: String?
        get() = null

    /**
     * Because this is a getter, each read builds a new list in the order written.
     */
    override val fallbackLinks: List<String>
        get() = listOf(
            "https://cdn.example/assets/tl-txj/0c8629d4995c33cedd1cd79fab008274c7b7518e.json",
            "https://cdn.example/assets/tl-txj/2a74055e030dc701f0ea17a1c49e98b356e3e336.json",
            "https://cdn.example/assets/tl-txj/3879acff2513dc0671b77e07754469ea2247e7cf.json",
            "https://cdn.example/assets/tl-txj/06c006d7364522c526f0078ed14af28bfed14b9f.json",
            "https://cdn.example/assets/tl-txj/e08af2a26949de247f2b493412eaa6f23ff14f91.json",
            "https://cdn.example/assets/tl-txj/d4e77ea93f17de9b25aeaef6bb307f608aff49e4.json",
            "https://cdn.example/assets/tl-txj/eaa658433e581a788e1ac768d6df0b3ea773cf07.json",
            "https://cdn.example/assets/tl-txj/35678a4ae3a5938e19eca922f4cbb954684d249e.json",
            "https://cdn.example/assets/tl-txj/8beb9602c9ae38174336efb0a5170231d1d9d9d4.json",
        )

    override fun getConfigLinks(settingManager: SettingManager): List<String> {
        return settingManager.getTXJPConfigLinks()
    }

    /**
     * Storing goes through SettingManager, which is why this and setGameUrl suspend while the read
     * in getConfigLinks does not.
     */
    override suspend fun setConfigLinks(
        settingManager: SettingManager,
        links: List<String>
    ) {
        settingManager.setTXJPConfigLinks(links)
    }

    override suspend fun setGameUrl(
        settingManager: SettingManager,
        url: String
    ) {
        settingManager.setTXJPGameUrl(url)
    }

}
