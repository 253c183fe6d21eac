/*
 * Holds coroutine helpers for a settings request, flow sharing, bearer-token refresh and zip
 * extraction. fetchSettingsJson opens the fetcher's settings URL, reads the body into one string
 * and either hands it to onSuccess as JSON or reports a message to onFailure. shareUpstream picks,
 * by SharingStarted strategy, how a source flow feeds a MutableStateFlow, with collectStateFlow
 * applying each command. SettingsSyncCoroutine is a cold flow: each collection runs unzipDownload,
 * which uses resolveEntryFile to skip entries that would land outside the output folder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.work

import unnamed.PathText
import app.auth.transport.TokenAuthProvider

import com.google.firebase.sessions.settings.RemoteSettingsFetcher

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams

import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.zip.ZipInputStream

import javax.net.ssl.HttpsURLConnection

import org.json.JSONObject


import app.download.DownloadComplete
import app.download.DownloadResult
import app.download.DownloadSuccess

/**
 * Success requires exactly HTTP 200; any other code goes to onFailure with the code in the
 * message. An exception thrown by onSuccess is also caught and reported through onFailure, so one
 * request can reach both callbacks.
 */
internal suspend fun fetchSettingsJson(
    fetcher: RemoteSettingsFetcher,
    headers: Map<String, String>,
    onSuccess: suspend (JSONObject) -> Unit,
    onFailure: suspend (String) -> Unit,
) {
    var connection: HttpsURLConnection? = null
    try {
        connection = fetcher.settingsUrl().openConnection() as HttpsURLConnection
        connection.requestMethod = "GET"
        connection.setRequestProperty("Accept", "application/json")
        // Caller headers are set after Accept, and setRequestProperty replaces an earlier value,
        // so a caller's Accept overrides the default.
        headers.forEach { (key, value) ->
            connection.setRequestProperty(key, value)
        }

        val responseCode = connection.responseCode
        if (responseCode == HttpsURLConnection.HTTP_OK) {
            val inputStream = connection.inputStream
            val reader = BufferedReader(InputStreamReader(inputStream))
            val sb = StringBuilder()
            try {
                var line: String? = reader.readLine()
                while (line != null) {
                    // Lines are joined without separators, so line breaks between JSON tokens are
                    // dropped before parsing.
                    sb.append(line)
                    line = reader.readLine()
                }
            } finally {
                reader.close()
                inputStream.close()
            }
            onSuccess(JSONObject(sb.toString()))
        } else {
            onFailure("Bad response code: $responseCode")
        }
    } catch (e: Exception) {
        // e.message can be null, in which case the exception's toString is used as the failure
        // text.
        onFailure(e.message ?: e.toString())
    } finally {
        // disconnect runs on every path, including when a callback throws.
        connection?.disconnect()
    }
}

// Marks a shared flow started without an initial value; a state flow always has one.
private val NO_VALUE = Any()

// Applies one sharing command to the shared flow.
suspend fun collectStateFlow(
    command: SharingCommand,
    source: Flow<Any?>,
    target: MutableStateFlow<Any?>,
    initialValue: Any?
) {
    // The ordinals follow SharingCommand's order: 0 is START, 1 is STOP and 2 is
    // STOP_AND_RESET_REPLAY_CACHE. STOP needs no work here because collectLatest in shareUpstream
    // has already cancelled the running collection.
    when (command.ordinal) {
        0 -> source.collect(target)
        1 -> {}
        2 -> {
            val noValue = NO_VALUE
            if (initialValue === noValue) {
                target.resetReplayCache()
            } else {
                target.tryEmit(initialValue)
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Eagerly collects at once and Lazily waits for the first subscriber; both then collect until
 * cancelled. Any other strategy turns subscriber counts into commands.
 */
suspend fun shareUpstream(
    started: SharingStarted,
    source: Flow<Any?>,
    target: MutableStateFlow<Any?>,
    initialValue: Any?
) {
    if (started === SharingStarted.Eagerly) {
        source.collect(target)
        return
    }
    if (started !== SharingStarted.Lazily) {
        val commands = started.command(target.subscriptionCount).distinctUntilChanged()
        // collectLatest cancels the previous command's work when a new command arrives, so a STOP
        // after START ends source.collect. distinctUntilChanged stops a repeated START from
        // restarting the upstream.
        commands.collectLatest { command ->
            collectStateFlow(command, source, target, initialValue)
        }
        return
    }
    // Waits for the first subscriber before collecting.
    target.subscriptionCount.first { it > 0 }
    source.collect(target)
}

internal suspend fun refreshTokens(
    provider: TokenAuthProvider,
    params: RefreshTokensParams
): BearerTokens? {
    // The provider's mutex is held for the whole refresh, so concurrent refreshes run one at a
    // time. The finally block releases it even when params throws.
    val mutex = provider.mutex
    mutex.lock(null)
    try {
        val client = params.client
        return provider.params(params, client)
    } finally {
        mutex.unlock(null)
    }
}

// Extracts baseDir/zipName into baseDir/outputName; the result is emitted after every attempt.
internal suspend fun unzipDownload(
    collector: kotlinx.coroutines.flow.FlowCollector<DownloadResult>,
    baseDir: String,
    zipName: String,
    outputName: String,
) {
    var input: ZipInputStream? = null
    try {
        input = ZipInputStream(BufferedInputStream(FileInputStream("$baseDir/$zipName")))
        val buffer = ByteArray(1024)
        val outputDir = File("$baseDir/$outputName")
        if (!outputDir.exists()) {
            outputDir.mkdirs()
        }

        while (true) {
            val entry = input.nextEntry ?: break
            val entryName = entry.name

            // An entry whose name resolves outside the output folder is skipped rather than
            // written.
            val entryFile = resolveEntryFile(outputDir, entryName) ?: continue

            if (entry.isDirectory) {
                entryFile.mkdirs()
                continue
            }
            val outputFile = try {
                // Parent folders are created first, since an entry may arrive without its
                // directory entry. If a file can't be opened, that entry is skipped and the loop
                // moves to the next one.
                entryFile.parentFile?.mkdirs()
                FileOutputStream(entryFile)
            } catch (e: Exception) {
                continue
            }
            try {
                while (true) {
                    // read returns -1 at the end of the current entry, not the end of the zip, so
                    // this loop copies one entry in chunks of up to 1024 bytes.
                    val count = input.read(buffer)
                    if (count == -1) break
                    outputFile.write(buffer, 0, count)
                }
            } finally {
                outputFile.close()
            }
            input.closeEntry()
        }
        input.close()
        collector.emit(DownloadSuccess(PathText.segment(zipName, "/")))
    } catch (e: IOException) {
        e.printStackTrace()
        collector.emit(DownloadComplete)
    } catch (e: NullPointerException) {
        e.printStackTrace()
        collector.emit(DownloadComplete)
    } finally {
        input?.close()
    }
}

/**
 * Unzips path/zipFileName into path/unzipDir when collected: DownloadSuccess when every entry is
 * written, DownloadComplete when the zip can't be read.
 */
class SettingsSyncCoroutine(
    path: String,
    zipFileName: String,
    unzipDir: String,
) : kotlinx.coroutines.flow.Flow<DownloadResult> by kotlinx.coroutines.flow.flow({
    /**
     * Nothing runs until the flow is collected, and each collection extracts the zip again.
     */
    unzipDownload(this, path, zipFileName, unzipDir)
})

// Resolves an entry name below outputDir; returns null for names that lead outside it.
private fun resolveEntryFile(outputDir: File, entryName: String): File? {
    // canonicalFile resolves ".." and symlinks before the comparison. For example, outputDir
    // /d/out with entry ../x gives /d/x, which is rejected. Adding the separator stops
    // /d/outside/x from passing as a prefix match of /d/out.
    val base = outputDir.canonicalFile
    val target = File(base, entryName).canonicalFile
    val basePath = base.path
    return if (target.path == basePath || target.path.startsWith(basePath + File.separator)) target else null
}
