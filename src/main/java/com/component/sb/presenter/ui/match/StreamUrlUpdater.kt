/*
 * Turns a stream-link payload into state. A non-empty JSON payload yields its h5Link value, and
 * when no link results the same payload is read as a BaseError to choose a message. The link,
 * possibly empty, and the message, possibly null, are written together, so a new link clears any
 * earlier message.
 */
package com.component.sb.presenter.ui.match

import com.component.sb.data.model.CommonError
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.network.model.BaseError
import com.google.gson.Gson
import kotlinx.coroutines.flow.update
import org.json.JSONObject
import timber.log.Timber

internal class StreamUrlUpdater(
    private val action: MatchDetailAction.StreamLinkUpdated,
    private val model: MatchDetailViewModel
) {
    suspend fun run() {
        runCatching {
            Timber.i("handleStreamUrkUpdated ${action.data}")
            // An empty payload skips JSON parsing and gives an empty link, and a missing h5Link
            // key gives an empty string from optString.
            val link = action.data.takeIf { it.isNotEmpty() }?.let {
                JSONObject(action.data).optString("h5Link")
            }.orEmpty()
            var errorMessage: String? = null
            if (link.isEmpty()) {
                // Without a link the payload may carry an error
                val error = try {
                    Gson().fromJson(action.data, BaseError::class.java)
                } catch (e: Exception) {
                    null
                }
                if (error?.code == CommonError.FORBIDDEN.code) {
                    errorMessage = localized(AppStringKey.ErrorLiveStream)
                } else if (error?.code == -1) {
                    errorMessage = "Livestream đã kết thúc"
                }
            }
            model.mutableState.update {
                it.copy(
                    streamUrl = link,
                    streamMessage = errorMessage
                )
            }
        }.onFailure {
            // A parse failure only hides loading, leaving the earlier stream URL and message in
            // state.
            model.showLoading(false)
        }
    }
}
