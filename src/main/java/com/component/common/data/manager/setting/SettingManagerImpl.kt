/*
 * Stores user settings and per-game URLs through DataStoreManager, each value under its own fixed
 * string key. The effect and voice floats are read and written with suspend calls, and effect is
 * also exposed as a Flow; both pass 0.5f as the default. The URL and config-link getters are plain
 * functions that block the caller with runBlocking until the manager's flow yields its first
 * value, while the setters suspend. Nothing ties a getter to its setter except the key string, so
 * the two must match.
 */
package com.component.common.data.manager.setting

import com.component.common.data.manager.datastore.DataStoreManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.serializer
import javax.inject.Inject

/**
 * Every read and write goes through the single injected DataStoreManager instance.
 */
open class SettingManagerImpl @Inject constructor(
    private val dataStoreManager: DataStoreManager
) : SettingManager {

    /**
     * Uses the same "effect" key and 0.5f default as currentEffect, so the suspend read and the
     * Flow report the same value.
     */
    override suspend fun getCurrentEffect(): Float = dataStoreManager.getFloat("effect", 0.5f)

    /**
     * The getter asks the manager for a new Flow on each property access instead of caching one.
     */
    override val currentEffect: Flow<Float>
        get() = dataStoreManager.getFlowFloat("effect", 0.5f)

    override suspend fun setEffect(value: Float) {
        dataStoreManager.putFloat("effect", value)
    }

    /**
     * Voice has no Flow form, so code that needs a changed voice value must read it again after
     * setVoice.
     */
    override suspend fun getVoice(): Float = dataStoreManager.getFloat("voice", 0.5f)

    override suspend fun setVoice(value: Float) {
        dataStoreManager.putFloat("voice", value)
    }

    /**
     * A null url returns early, so the value already stored under "RH_url" stays; passing null
     * never clears it. Every URL setter below follows this rule.
     */
    override suspend fun setRHGameUrl(url: String?) {
        if (url == null) return
        dataStoreManager.putString("RH_url", url)
    }

    /**
     * runBlocking blocks the calling thread until the flow's first value arrives, so calling this
     * on the main thread stalls it for the whole read; first() takes one value and then stops
     * collecting.
     */
    override fun getRHGameUrl(): String? = runBlocking {
        dataStoreManager.getString("RH_url").first()
    }

    override suspend fun setBCGameUrl(url: String?) {
        if (url == null) return
        dataStoreManager.putString("BC_url", url)
    }

    override fun getBCGameUrl(): String? = runBlocking {
        dataStoreManager.getString("BC_url").first()
    }

    override suspend fun setBCRGameUrl(url: String?) {
        if (url == null) return
        dataStoreManager.putString("BCR_url", url)
    }

    override fun getBCRGameUrl(): String? = runBlocking {
        dataStoreManager.getString("BCR_url").first()
    }

    override suspend fun setSBGameUrl(url: String?) {
        if (url == null) return
        dataStoreManager.putString("SB_url", url)
    }

    override fun getSBGameUrl(): String? = runBlocking {
        dataStoreManager.getString("SB_url").first()
    }

    override suspend fun setTXJPGameUrl(url: String?) {
        if (url == null) return
        dataStoreManager.putString("TXJP_url", url)
    }

    override fun getTXJPGameUrl(): String? = runBlocking {
        dataStoreManager.getString("TXJP_url").first()
    }

    override suspend fun setXDGameUrl(url: String?) {
        if (url == null) return
        dataStoreManager.putString("XD_url", url)
    }

    override fun getXDGameUrl(): String? = runBlocking {
        dataStoreManager.getString("XD_url").first()
    }

    /**
     * "XD_JP_url" is a different key from "XD_url", so the two URLs are stored separately.
     */
    override suspend fun setXDJPGameUrl(url: String?) {
        if (url == null) return
        dataStoreManager.putString("XD_JP_url", url)
    }

    override fun getXDJPGameUrl(): String? = runBlocking {
        dataStoreManager.getString("XD_JP_url").first()
    }

    /**
     * Skips null like the game URL setters, but its key is the lowercase "bc_chat_url".
     */
    override suspend fun setChatUrl(url: String?) {
        if (url == null) return
        dataStoreManager.putString("bc_chat_url", url)
    }

    override fun getChatUrl(): String? = runBlocking {
        dataStoreManager.getString("bc_chat_url").first()
    }

    /**
     * The whole list is written with String.serializer() for its elements; there is no null or
     * empty check, so an empty list is passed to the manager as is.
     */
    override suspend fun setBCConfigLinks(links: List<String>) {
        dataStoreManager.putObjectList("bc_list_config", links, String.serializer())
    }

    /**
     * Must use the same key and element serializer as setBCConfigLinks so the stored data decodes
     * back into List<String>.
     */
    override fun getBCConfigLinks(): List<String> = runBlocking {
        dataStoreManager.getObjectList(
            key = "bc_list_config",
            serializer = String.serializer()
        ).first()
    }

    override suspend fun setBCRConfigLinks(links: List<String>) {
        dataStoreManager.putObjectList("bcr_list_config", links, String.serializer())
    }

    override fun getBCRConfigLinks(): List<String> = runBlocking {
        dataStoreManager.getObjectList(
            key = "bcr_list_config",
            serializer = String.serializer()
        ).first()
    }

    override suspend fun setSBConfigLinks(links: List<String>) {
        dataStoreManager.putObjectList("sb_list_config", links, String.serializer())
    }

    override fun getSBConfigLinks(): List<String> = runBlocking {
        dataStoreManager.getObjectList(
            key = "sb_list_config",
            serializer = String.serializer()
        ).first()
    }

    override suspend fun setTXJPConfigLinks(links: List<String>) {
        dataStoreManager.putObjectList("txjp_list_config", links, String.serializer())
    }

    override fun getTXJPConfigLinks(): List<String> = runBlocking {
        dataStoreManager.getObjectList(
            key = "txjp_list_config",
            serializer = String.serializer()
        ).first()
    }

    override suspend fun setXDConfigLinks(links: List<String>) {
        dataStoreManager.putObjectList("xd_list_config", links, String.serializer())
    }

    override fun getXDConfigLinks(): List<String> = runBlocking {
        dataStoreManager.getObjectList(
            key = "xd_list_config",
            serializer = String.serializer()
        ).first()
    }

    override suspend fun setXDJPConfigLinks(links: List<String>) {
        dataStoreManager.putObjectList("xd_jp_list_config", links, String.serializer())
    }

    override fun getXDJPConfigLinks(): List<String> = runBlocking {
        dataStoreManager.getObjectList(
            key = "xd_jp_list_config",
            serializer = String.serializer()
        ).first()
    }

    override suspend fun setRHConfigLinks(links: List<String>) {
        dataStoreManager.putObjectList("rh_list_config", links, String.serializer())
    }

    override fun getRHConfigLinks(): List<String> = runBlocking {
        dataStoreManager.getObjectList(
            key = "rh_list_config",
            serializer = String.serializer()
        ).first()
    }
}
