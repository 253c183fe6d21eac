/*
 * Turns each ConnectToStream action into a stream connection on the injected LorraTecManager. The
 * first request starts the manager's subscription and sets a state flag. Every request then
 * fetches a token over HTTP and passes it to connect. Token fetching runs on the IO dispatcher,
 * retries, and reports each failure through setError. Clearing the view model asks the manager to
 * release.
 */
package com.component.taixiujp.presenter.home.milllicast

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.component.taixiujp.data.manager.LorraTecManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import timber.log.Timber

@HiltViewModel
class LorratecViewModel @Inject constructor(val lorraTecManager: LorraTecManager) : BaseViewModel<LorratecState, LorratecAction, Unit>(
    LorratecState()
) {
    private suspend fun connectToStream() {
        lorraTecManager.startSubscription()
    }
    /**
     * POSTs {"stream_name": streamName} to livestreamHost and returns the token, or null after
     * maxRetries failed attempts; with the defaults that is 5 attempts separated by 4 waits of
     * 1000 ms.
     */
    private suspend fun fetchTokenFromApi(streamName : String, livestreamHost :String, maxRetries: Int = 5, delayMs: Long = 1000L): String? {
        var attempt = 0
        // The first attempt always runs; each failure reports an error and waits before retrying
        while (true) {
            attempt++
            try {
                return withContext(Dispatchers.IO) {
                    // A new client is built for each attempt, with 10-second connect and read
                    // timeouts.
                    val client = OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .build()
                    val jsonBody = JSONObject().apply {
                        put("stream_name", streamName)
                    }.toString()

                    val requestBody = jsonBody.toRequestBody("application/json".toMediaType())

                    val request = Request.Builder()
                        .url(livestreamHost)
                        .post(requestBody)
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Accept", "application/json")
                        .build()

                    val response = client.newCall(request).execute()
                    // A non-2xx status becomes an exception so it takes the same retry path as
                    // parsing failures; the response is closed first because its body is never
                    // read.
                    if (!response.isSuccessful) {
                        response.close()
                        throw Exception("HTTP ${response.code}: ${response.message}")
                    }

                    val responseBody = response.body?.string() ?: throw Exception("Empty response body")

                    val json = JSONObject(responseBody)
                    // The body must hold code SUCCESS, a data object with success true and a
                    // non-empty token; any missing piece throws and is retried.
                    if (json.optString("code", "") != "SUCCESS") {
                        throw Exception("Token fetch failed: ${json.optString("message", "Unknown error")}")
                    }

                    val data = json.optJSONObject("data") ?: throw Exception("Missing data object in response")
                    if (!data.optBoolean("success", false)) throw Exception("Token fetch unsuccessful")

                    val token = data.optString("token", "")
                    if (token.isEmpty()) throw Exception("Token is empty in response")
                    // Only the token's length is logged.
                    Timber.d("Token fetched (length: ${token.length})")
                    token
                }
            } catch (e: Exception) {
                Timber.e(e, "Attempt $attempt failed fetching token")
                // Every failed attempt is reported to the manager, not just the last one.
                lorraTecManager.setError()
                // attempt counts from 1, so this stops after exactly maxRetries tries; for
                // example, maxRetries 1 gives a single try and no delay.
                if (attempt >= maxRetries) break
                delay(delayMs)
            }
        }
        Timber.e("Max retries reached. Giving up.")
        return null
    }

    private fun handleConnect(streamName : String, accountId: String, livestreamHost :String) {
        viewModelScope.launch {
            // The subscription starts only while the flag is false; later actions skip straight to
            // fetching a token.
            if(!state.alreadySubscription){
                connectToStream()
                mutableState.update {
                    it.copy(
                        alreadySubscription = true
                    )
                }
            }
            reconnectToStream(streamName, accountId, livestreamHost)
        }
    }

    private suspend fun reconnectToStream(streamName: String, accountId: String, livestreamHost: String) {
        // A null token means every attempt failed and was already reported, so connect is skipped
        // without any further signal.
        val token  = fetchTokenFromApi(streamName, livestreamHost) ?: return
        lorraTecManager.connect(streamName,accountId, token)
    }

    override fun handleAction(action: LorratecAction) {
        when (action) {
            is LorratecAction.ConnectToStream -> {
                handleConnect(action.streamName, action.accountId, action.livestreamHost)
            }
        }
    }

    override fun onCleared() {
        // viewModelScope is cancelled once the view model is cleared, so release runs in a
        // separate scope; Main.immediate starts it without dispatching when already on the main
        // thread.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            lorraTecManager.release()
        }
        super.onCleared()
    }
}
