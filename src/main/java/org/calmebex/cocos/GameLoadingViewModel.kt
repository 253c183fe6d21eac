/*
 * Drives the loading screen for a game bundle: it can fetch a floating button image first, then
 * gets the game's zip, unpacks it and emits an event with the URL to run. loadData stores the game
 * data and metadata that every later step reads, so it must run first. Control then passes along a
 * fixed chain, loadFloatingButton to loadGameData to unzipGameData to emitRunGame, each later step
 * started from inside a coroutine of the one before. Progress, errors and the button image path
 * reach the UI only through updates to the shared mutableState, and the final hand-off is one
 * OnLoadGameSuccess event.
 */
package org.calmebex.cocos

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.download.DownloadComplete
import app.download.DownloadProgress
import app.download.DownloadSuccess
import app.download.FileDownload
import app.download.HashedFileDownload
import app.viewmodel.BaseViewModel
import app.work.SettingsSyncCoroutine
import minigame.MiniGameKey
import com.n.api.network.model.game.LobbyGameData
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.calmebex.model.CocosMetadata
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import javax.inject.Inject
import kotlin.math.min

/**
 * Takes no constructor dependencies; the default GameLoadingState given to BaseViewModel is what
 * the screen holds before loadData runs.
 */
@HiltViewModel
class GameLoadingViewModel @Inject constructor() :
    BaseViewModel<GameLoadingState, GameLoadingAction, GameLoadingEvents>(GameLoadingState()) {

    /**
     * Set only by loadData; reading it earlier throws UninitializedPropertyAccessException, so
     * every private step depends on loadData having been called.
     */
    private lateinit var gameData: LobbyGameData
    /**
     * Also set by loadData; its bundleSuffix shapes both the zip name and the run URL, and its
     * gameKey picks the bundled fallback button.
     */
    private lateinit var meta: CocosMetadata

    /**
     * Builds the run URL from the unpacked folder plus uid and suffix, e.g. gamePath "g1/2_hd",
     * uid "g1" and suffix "_hd" give "g1/2_hd/g1_hd".
     */
    private fun emitRunGame(
        gamePath: String,
        suffix: String
    ) {
        // The log line leaves out the suffix, so it can differ from the URL that is sent.
        Timber.i("game name ${gamePath}/${gameData.uid}")
        sendEvent(
            GameLoadingEvents.OnLoadGameSuccess(
                url = "${gamePath}/${gameData.uid}${suffix}",
                gameData = gameData
            )
        )
    }

    /**
     * Hashes the file in 1 KB chunks so a large bundle is never held in memory at once, and
     * returns lowercase hex, 64 characters for SHA-256.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun generateFileChecksum(
        filePath: String,
        algorithm: String = "SHA-256"
    ): String? {
        val file = File(filePath)
        // Missing paths and directories give null, which never equals the non-empty checksum it is
        // compared with in loadGameData.
        if (!file.exists() || !file.isFile) return null

        // An unknown algorithm name makes getInstance throw NoSuchAlgorithmException; the only
        // caller uses the default.
        val digest = MessageDigest.getInstance(algorithm)
        FileInputStream(file).use { fis ->
            val buffer = ByteArray(1024)
            var bytesRead: Int
            // read returns -1 at end of stream; passing bytesRead rather than the buffer size
            // keeps a short final read from hashing stale bytes.
            while (fis.read(buffer).also { bytesRead = it } != -1) {
                digest.update(buffer, 0, bytesRead)
            }
        }

        return digest.digest().toHexString()
    }

    /**
     * Runs on Dispatchers.IO and calls loadGameData in every branch, so the fate of the image
     * never stops the game from loading.
     */
    private fun loadFloatingButton(
        context: Context,
        imageUrl: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // storeDrawableImage writes the same file name, so a bundled fallback saved once is
            // found here on later launches and no download is tried.
            val destinationFile = File(context.cacheDir.path, "floating_button.png")
            if (destinationFile.exists()) {
                mutableState.update { it.copy(imageFloatingPath = destinationFile.path) }
                loadGameData(
                    context = context,
                    gameData = gameData
                )
            } else {
                FileDownload(filePath = destinationFile.path, url = imageUrl)
                    .download().collect {
                        when (it) {
                            // DownloadComplete is handled like the else branch: the bundled
                            // drawable for the game key is stored in place of a downloaded image.
                            DownloadComplete -> {
                                storeDrawableImage(
                                    context = context,
                                    fileName = "floating_button.png"
                                )
                                loadGameData(
                                    context = context,
                                    gameData = gameData
                                )
                            }

                            is DownloadProgress -> {

                            }

                            is DownloadSuccess -> {
                                // Only after DownloadSuccess is the downloaded file's path
                                // published directly.
                                mutableState.update { it.copy(imageFloatingPath = destinationFile.path) }
                                loadGameData(
                                    context = context,
                                    gameData = gameData
                                )
                            }

                            else -> {
                                storeDrawableImage(
                                    context = context,
                                    fileName = "floating_button.png"
                                )
                                loadGameData(
                                    context = context,
                                    gameData = gameData
                                )
                            }
                        }
                    }
            }
        }

    }

    /**
     * Takes gameData as a parameter but still reads meta from the field, so loadData must have set
     * it.
     */
    private fun loadGameData(
        context: Context,
        gameData: LobbyGameData
    ) {
        // Clears flags from an earlier attempt so a retry does not start in the error state.
        mutableState.update { it.copy(downloadError = false, unzipProgress = false) }
        viewModelScope.launch(Dispatchers.IO) {
            val version = gameData.version
            // A bundleSuffix "hd" becomes "_hd"; null or empty adds nothing.
            val metaSuffix = if (meta.bundleSuffix?.isNotEmpty() == true) {
                "_${meta.bundleSuffix}"
            } else {
                ""
            }
            // Example: uid "g1", version_game "2" and suffix "_hd" give zip "g1_hd.zip" in
            // cacheDir and unpack folder "g1/2_hd".
            val zipFileName =
                "${gameData.uid?:""}${metaSuffix}.zip"
            val destinationPath = "${gameData.uid}/${version?.version_game}${metaSuffix}"
            val destinationFile = File(context.cacheDir, zipFileName)
            val checkSum = version?.checksum_sha256 ?: ""

            // The cached zip is reused without downloading only when a checksum is given and
            // matches it, and it is then unpacked again before the game runs. An
            // empty checksum, or a missing zip (which makes generateFileChecksum return null),
            // always downloads again. The comparison is case-sensitive against the lowercase hex
            // from generateFileChecksum. Either way the loading screen shows, with its retry
            // button should the unpacking fail.
            mutableState.update { it.copy(showLoading = true) }
            if (checkSum.isNotEmpty() && checkSum == generateFileChecksum(filePath = destinationFile.path)) {

                unzipGameData(
                    root = context.cacheDir.path,
                    zipFile = zipFileName,
                    destination = destinationPath
                )

            } else {
                // Downloads to the same cache path the checksum check reads, and the checksum is
                // passed on as the expected hash.
                HashedFileDownload(
                    filePath = destinationFile.path,
                    expectedHash = checkSum,
                    url = version?.bundle_file_url ?: ""
                ).download().collect { state ->
                    when (state) {
                        // In this flow DownloadComplete means failure: downloadError is set and
                        // nothing is unpacked.
                        DownloadComplete -> {
                            mutableState.update { it.copy(downloadError = true) }
                        }

                        is DownloadProgress -> {
                            // progress is stored as a Float; its range comes from the download
                            // flow.
                            mutableState.update { it.copy(downloadProgress = state.progress.toFloat()) }
                        }

                        is DownloadSuccess -> {
                            // The zip is unpacked only after DownloadSuccess.
                            unzipGameData(
                                root = context.cacheDir.path,
                                zipFile = zipFileName,
                                destination = destinationPath
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Writes the game's bundled button drawable to the cache as a PNG and publishes its path, the
     * fallback used when the remote image is not downloaded successfully.
     */
    private fun storeDrawableImage(context: Context, fileName: String) {
        // Game keys without a bundled button, and a null key, leave imageFloatingPath unchanged.
        val resId = when (meta.gameKey){
            MiniGameKey.LimboX -> R.drawable.ic_lu_floating_button
            MiniGameKey.ZombieParty -> R.drawable.ic_zo_floating_button
            MiniGameKey.PokerKing -> R.drawable.ic_pok_floating_button
            null -> null
        }
        resId?.let {
            // Load Drawable
            val drawable: Drawable? = ContextCompat.getDrawable(context, it)

            // Check if drawable is loaded
            drawable?.let {
                // Define cache file
                val destinationFile = try {
                    val cacheFile = File(context.cacheDir, fileName)

                    // An existing file is kept, not overwritten, so whatever is already cached
                    // under this name is the path published.
                    if (!cacheFile.exists()) {
                        // Convert Drawable to Bitmap
                        val bitmap: Bitmap = if (it is BitmapDrawable) {
                            // A BitmapDrawable already holds its bitmap, so no drawing is needed.
                            it.bitmap
                        } else {
                            // Drawables without an intrinsic size, which report -1, are drawn at
                            // 100 by 100 pixels.
                            val width = it.intrinsicWidth.takeIf { it > 0 } ?: 100
                            val height = it.intrinsicHeight.takeIf { it > 0 } ?: 100
                            val createdBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(createdBitmap)
                            // Bounds must be set before draw, since a drawable draws only inside
                            // its bounds.
                            it.setBounds(0, 0, canvas.width, canvas.height)
                            it.draw(canvas)
                            createdBitmap
                        }

                        // Save Bitmap to Cache
                        cacheFile.outputStream().use { out ->
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                        }
                    }

                    // Return the file
                    cacheFile
                } catch (e: Exception) {
                    // The error is only printed; execution continues to the state update below.
                    e.printStackTrace()
                    null
                }

                // On any failure, imageFloatingPath becomes null rather than pointing at a partial file.
                mutableState.update { it.copy(imageFloatingPath = destinationFile?.path) }
            }
        }
    }

    /**
     * Launched on viewModelScope without a dispatcher, unlike the IO steps before it; startLoading
     * is stamped first so the wait after unpacking can measure the time taken.
     */
    private fun unzipGameData(
        root: String,
        zipFile: String,
        destination: String
    ) {
        viewModelScope.launch {
            mutableState.update { it.copy(unzipProgress = true, startLoading = System.currentTimeMillis()) }
            SettingsSyncCoroutine(
                path = root,
                zipFileName = zipFile,
                unzipDir = destination
            ).collect { state ->
                when (state) {
                    // DownloadComplete again marks failure and sets downloadError instead of
                    // running the game.
                    DownloadComplete -> {
                        mutableState.update { it.copy(downloadError = true) }
                    }

                    is DownloadProgress -> {

                    }

                    is DownloadSuccess -> {
                        // Computed the same way as in loadGameData so the suffix in the run URL
                        // matches the zip name.
                        val metaSuffix = if (meta.bundleSuffix?.isNotEmpty() == true) {
                            "_${meta.bundleSuffix}"
                        } else {
                            ""
                        }
                        // Waits as long as the unzip took, at most one second
                        val elapsed =
                            min(
                                1000L,
                                System.currentTimeMillis() - this@GameLoadingViewModel.state.startLoading
                            )
                        // Example: an unpack of 300 ms waits 300 ms more; one of 2500 ms waits the
                        // 1000 ms cap.
                        delay(elapsed)
                        // loadGame is set before the run event is sent.
                        mutableState.update { it.copy(loadGame = true) }
                        emitRunGame(
                            gamePath = destination,
                            suffix = metaSuffix
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Entry point: stores both inputs, then takes the floating button step only when imageFloating
     * is non-empty, and otherwise goes straight to the bundle.
     */
    fun loadData(
        context: Context,
        gameData: LobbyGameData,
        meta: CocosMetadata
    ) {
        this.gameData = gameData
        this.meta = meta
        if (gameData.imageFloating?.isNotEmpty() == true){
            loadFloatingButton(
                context = context,
                imageUrl = gameData.imageFloating?:""
            )
        } else {
            loadGameData(
                context = context,
                gameData = gameData
            )
        }
    }


    /**
     * OnChangeTab is accepted but changes nothing; loading is driven only by loadData.
     */
    override fun handleAction(action: GameLoadingAction) {
        when (action) {
            is GameLoadingAction.OnChangeTab -> {
            }
        }
    }
}
