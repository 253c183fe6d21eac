package com.component.common.utils.config

import kotlinx.coroutines.flow.firstOrNull
import com.component.common.data.manager.setting.SettingManager
import com.component.common.utils.AppUtils
import com.component.common.utils.toStringList
import core.api.a.mini.FetchHostRepository
import core.api.a.mini.network.DataState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.util.concurrent.TimeUnit

object ConfigFetcher {

    /**
     * Fallback: fetch branch links from the repository when all config links fail.
     * Only called once per fetchConfig() call.
     */
    private suspend fun fetchBranchLinks(
        configRepo: FetchHostRepository, host: String, token: String, packageId: String
    ): List<String> {
        return try {
            // Any state other than Success is treated as no links.
            when (val state = configRepo.getPackageBranchLinks(host, token, packageId).firstOrNull()) {
                is DataState.Success -> state.data.filterNotNull()
                else -> emptyList()
            }
        } catch (_: Exception) {
            emptyList()
        }
    }

    // Helper: try fetching config from a list of URLs, return first success
    private fun tryFetchFromLinks(client: OkHttpClient, links: List<String>): JSONObject? {
        for (url in links) {
            try {
                val request = Request.Builder().url(url).get().build()
                client.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    val body = response.body?.string()
                    // An empty body moves on to the next URL. Invalid JSON throws, is caught, and
                    // also moves on.
                    if (!body.isNullOrEmpty()) return JSONObject(body)
                }
                }
            } catch (_: Exception) { }
        }
        return null
    }

    // Helper: process config JSON and save to SettingManager
    private suspend fun processConfig(
        config: JSONObject,
        spec: GameConfigSpec,
        settingManager: SettingManager,
        onSuccess: (String) -> Unit,
    ) {
        val gameUrlKey = if (spec.isStaging) spec.stagingWssKey else spec.prodWssKey
        val chatUrlKey = if (spec.isStaging) spec.stagingChatKey else spec.prodChatKey
        val decryptionKey = spec.decryptionKey

        // With a null key, the single-argument decrypt overload is used.
        val decryptedUrl = if (decryptionKey != null) {
            AppUtils.decryptAes256CBC(config.getString(gameUrlKey), decryptionKey)
        } else {
            AppUtils.decryptAes256CBC(config.getString(gameUrlKey))
        }
        spec.setGameUrl(settingManager, decryptedUrl)

        val chatUrl = if (decryptionKey != null) {
            AppUtils.decryptAes256CBC(config.getString(chatUrlKey), decryptionKey)
        } else {
            AppUtils.decryptAes256CBC(config.getString(chatUrlKey))
        }
        settingManager.setChatUrl(chatUrl)

        // Save fresh branch links from the JSON config response
        val responseBranchLinks = config.getJSONArray("links").toStringList()
        // Overwrites the saved links, which the next fetchConfig tries first. A missing "links"
        // array throws after both URLs are stored.
        spec.setConfigLinks(settingManager, responseBranchLinks)

        // Extract LIVESTREAM_HOST from the same JSON config
        val liveStreamHost = if (decryptionKey != null) {
            AppUtils.decryptAes256CBC(config.getString("LIVESTREAM_HOST"), decryptionKey)
        } else {
            AppUtils.decryptAes256CBC(config.getString("LIVESTREAM_HOST"))
        }
        onSuccess(liveStreamHost)
    }

    /**
     * Fetch game WSS URL and chat URL from config links, save to SettingManager.
     * Tries the saved config links (or the fallback links) first; only if all fail,
     * fetches branch links from the repository as fallback and retries once.
     */
    fun fetchConfig(
        scope: CoroutineScope,
        settingManager: SettingManager,
        spec: GameConfigSpec,
        appToken: String = "",
        appHost: String = "",
        fetchHostRepository: FetchHostRepository? = null,
        onSuccess: (String) -> Unit,
        onError: () -> Unit,
    ) {
        // Each URL is tried in turn with these timeouts, so the total wait grows with the number
        // of links.
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()

        // Saved links take priority. An empty saved list falls back to spec.fallbackLinks.
        val hardcodedLinks = spec.getConfigLinks(settingManager)
        // If no saved links, use hardcoded fallbacks; otherwise use saved links
        val urls = if (hardcodedLinks.isNotEmpty()) hardcodedLinks else spec.fallbackLinks

        // Step 1: Try config links first
        scope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // Try config urls one by one
                    val firstAttempt = tryFetchFromLinks(client, urls)
                    if (firstAttempt != null) {
                        // onSuccess is called from inside withContext, so it runs on a
                        // Dispatchers.IO thread.
                        processConfig(firstAttempt, spec, settingManager, onSuccess)
                        return@withContext
                    }

                    // Step 2: All config links failed — fetch branch links from the repository and retry once
                    if (fetchHostRepository != null && appHost.isNotEmpty() && appToken.isNotEmpty() && spec.packageId.isNotEmpty()) {
                        val branchLinks = fetchBranchLinks(fetchHostRepository, appHost, appToken, spec.packageId)
                        if (branchLinks.isNotEmpty()) {
                            // The branch links are saved before they are tried, so the next
                            // fetchConfig starts from them even if this attempt fails.
                            spec.setConfigLinks(settingManager, branchLinks)
                            val secondAttempt = tryFetchFromLinks(client, branchLinks)
                            if (secondAttempt != null) {
                                processConfig(secondAttempt, spec, settingManager, onSuccess)
                                return@withContext
                            }
                        }
                    }

                    // Everything failed
                    throw Exception("All URLs failed")
                }
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                // Also reached when processConfig throws (a missing key or failed decryption),
                // possibly after the game or chat URL was already saved. Runs on the scope's
                // dispatcher, not on IO.
                onError()
            }
        }
    }
}
