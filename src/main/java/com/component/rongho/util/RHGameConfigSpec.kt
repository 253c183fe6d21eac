/*
 * Supplies fixed configuration for the rongho package through GameConfigSpec: a package id, socket
 * and chat key names, a non-staging flag, no decryption key and a fallback list of JSON addresses.
 * Reading and writing the current config links and the game URL is handed to SettingManager's
 * RH-specific methods.
 */
package com.component.rongho.util

import com.component.common.data.manager.setting.SettingManager
import com.component.common.utils.config.GameConfigSpec

object RHGameConfigSpec : GameConfigSpec {
    override val packageId: String = "rongho"

    override val decryptionKey: String? = null

    override val isStaging: Boolean = false

    override val stagingWssKey: String = "staging_wss_xd"

    override val prodWssKey: String = "prod_wss_xd"

    override val stagingChatKey: String = "staging_wss_xd_chat"

    override val prodChatKey: String = "prod_wss_xd_chat"

    /**
     * Nine addresses in a fixed order, built once when the object is initialised.
     */
    override val fallbackLinks: List<String> = listOf(
        "https://config-cdn.example/assets/tl-rh/db4a0d5234a3d1da9eb4916e6f57ff2e2304190d.json",
        "https://config-cdn.example/assets/tl-rh/6946a489eb27eb52bad9ba88225a175c51960940.json",
        "https://config-cdn.example/assets/tl-rh/33a0295190c94c9245fe469863f52bd4b1f48b2c.json",
        "https://config-cdn.example/assets/tl-rh/0e303c336be03a26f52bb82e447b34b6b7d95d3d.json",
        "https://config-cdn.example/assets/tl-rh/fb92e8166b5c1d1ef3581bd8b258179c828353bd.json",
        "https://config-cdn.example/assets/tl-rh/8ca1a755b17b8a3a9921d2d82e7eaf96e8e5a14e.json",
        "https://config-cdn.example/assets/tl-rh/4388209a43479800b7377bc720b9ba368e1939cd.json",
        "https://config-cdn.example/assets/tl-rh/998f9e0d8e86f584feff18f982105e4683b94bf7.json",
        "https://config-cdn.example/assets/tl-rh/d68234e3ec92789e57507fad5f79b438c565c7df.json"
    )

    /**
     * Nothing is cached in this object; each call asks SettingManager for the stored list.
     */
    override fun getConfigLinks(settingManager: SettingManager): List<String> {
        return settingManager.getRHConfigLinks()
    }

    override suspend fun setConfigLinks(settingManager: SettingManager, data: List<String>) {
        settingManager.setRHConfigLinks(data)
    }

    override suspend fun setGameUrl(settingManager: SettingManager, url: String) {
        settingManager.setRHGameUrl(url)
    }
}
