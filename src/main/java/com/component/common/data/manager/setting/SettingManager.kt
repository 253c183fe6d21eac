package com.component.common.data.manager.setting

import kotlinx.coroutines.flow.Flow

/**
 * Setters are suspend calls. The URL and link getters return their value directly.
 */
interface SettingManager {
    suspend fun setEffect(value: Float)

    /**
     * The effect volume has two forms: a Flow of its changes and a one-shot suspend read.
     */
    val currentEffect: Flow<Float>

    suspend fun getCurrentEffect(): Float

    suspend fun setVoice(value: Float)

    /**
     * Voice has only the one-shot read.
     */
    suspend fun getVoice(): Float

    suspend fun setChatUrl(url: String?)

    fun getChatUrl(): String?

    /**
     * Each code (XD, XDJP, BC, BCR, SB, RH, TXJP) has a URL setter/getter pair here and a
     * config-link pair below.
     */
    suspend fun setXDGameUrl(url: String?)

    fun getXDGameUrl(): String?

    suspend fun setXDJPGameUrl(url: String?)

    fun getXDJPGameUrl(): String?

    suspend fun setBCGameUrl(url: String?)

    fun getBCGameUrl(): String?

    suspend fun setBCRGameUrl(url: String?)

    fun getBCRGameUrl(): String?

    suspend fun setSBGameUrl(url: String?)

    fun getSBGameUrl(): String?

    suspend fun setRHGameUrl(url: String?)

    fun getRHGameUrl(): String?

    suspend fun setTXJPGameUrl(url: String?)

    fun getTXJPGameUrl(): String?

    suspend fun setXDConfigLinks(links: List<String>)

    fun getXDConfigLinks(): List<String>

    suspend fun setXDJPConfigLinks(links: List<String>)

    fun getXDJPConfigLinks(): List<String>

    suspend fun setBCConfigLinks(links: List<String>)

    fun getBCConfigLinks(): List<String>

    suspend fun setBCRConfigLinks(links: List<String>)

    fun getBCRConfigLinks(): List<String>

    suspend fun setSBConfigLinks(links: List<String>)

    fun getSBConfigLinks(): List<String>

    suspend fun setRHConfigLinks(links: List<String>)

    fun getRHConfigLinks(): List<String>

    suspend fun setTXJPConfigLinks(links: List<String>)

    fun getTXJPConfigLinks(): List<String>
}
