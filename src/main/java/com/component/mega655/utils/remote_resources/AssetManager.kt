/*
 * Downloads asset zip archives, unpacks each into its own folder under the app's files directory,
 * records a version number per key in shared preferences, and finds image files for the screen
 * density. initialize compares each config's version with the stored one and, on a mismatch, calls
 * downloadAndExtract, which fills a temporary file in the cache, unzips it over a wiped
 * destination and deletes the temporary file. The version is saved only after extraction succeeds.
 * getImageFile then searches the extracted tree and returns a file with a scale factor relative to
 * the current density. One shared instance holds the application context.
 */
package com.component.mega655.utils.remote_resources

import android.annotation.SuppressLint
import android.content.Context

import androidx.core.content.edit

import com.component.mega655.utils.remote_resources.model.ImageFileResult
import com.component.mega655.utils.remote_resources.model.ZipConfig

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

class AssetManager private constructor(
    private val context: Context,
    private val assetsDir: File
) {
    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: AssetManager? = null
        /**
         * Ordered from highest to lowest density; getImageFile uses the current density's index
         * here to split the higher densities from the lower ones.
         */
        private val DENSITY_ORDER = listOf("xxxhdpi", "xxhdpi", "xhdpi", "hdpi", "nodpi")

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check inside the lock stops two threads from each building one. Only the
         * application context is kept, so no activity is held in the static field.
         */
        fun getInstance(context: Context): AssetManager {
            return instance ?: synchronized(this) {
                instance ?: AssetManager(
                    context.applicationContext,
                    File(context.filesDir, "")
                ).also {
                    instance = it
                }
            }
        }
    }

    /**
     * Computed once, on first use. For example, 420 dpi is at least 320 but below 480, so it maps
     * to "xhdpi".
     */
    private val currentDensity by lazy {
        val densityDpi = context.resources.displayMetrics.densityDpi

        when {
            densityDpi >= 640 -> "xxxhdpi"
            densityDpi >= 480 -> "xxhdpi"
            densityDpi >= 320 -> "xhdpi"
            densityDpi >= 240 -> "hdpi"
            else -> "nodpi"
        }
    }

    /**
     * The temporary name comes from the current time in milliseconds, and the finally block
     * deletes the file whether the download or the unzip succeeds or throws.
     */
    private suspend fun downloadAndExtract(url: String, destDir: File, onProgress: ((Float) -> Unit)? = null) {
        val tempZip = File(context.cacheDir, "temp_${System.currentTimeMillis()}.zip")
        try {
            downloadFile(url, tempZip, onProgress)
            unzip(tempZip, destDir)
        } finally {
            tempZip.delete()
        }
    }

    /**
     * A new client with 30-second timeouts is built for each download. Any non-2xx status throws
     * before anything is written.
     */
    private suspend fun downloadFile(url: String, destination: File, onProgress: ((Float) -> Unit)?) =
        withContext(Dispatchers.IO) {
            val client = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()

            val request = Request.Builder()
                .url(url)
                .build()

            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("Download failed: HTTP ${response.code}")
                }

                val body = response.body ?: throw IOException("Empty response body")
                val totalBytes = body.contentLength()

                body.byteStream().use { input ->
                    destination.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var downloadedBytes = 0L
                        var bytesRead: Int

                        while (input.read(buffer).also { bytesRead = it } != -1) {
                            output.write(buffer, 0, bytesRead)
                            downloadedBytes += bytesRead

                            // When the length is unknown, contentLength is -1, so no progress is
                            // reported. Otherwise each chunk reports a fraction: 5 MB of 10 MB
                            // gives 0.5.
                            if (totalBytes > 0) {
                                val progress = downloadedBytes.toFloat() / totalBytes.toFloat()
                                // The callback is switched to the main thread for each chunk read,
                                // so listeners can touch the UI.
                                withContext(Dispatchers.Main) {
                                    onProgress?.invoke(progress)
                                }
                            }
                        }
                    }
                }
            }
        }

    private fun getDensityScale(density: String): Float {
        return when (density) {
            "hdpi" -> 1.5f
            "xhdpi" -> 2.0f
            "xxhdpi" -> 3.0f
            "xxxhdpi" -> 4.0f
            else -> 1.0f
        }
    }

    /**
     * A key that was never saved reads as 0, so a config with version 0 counts as already present
     * and is never downloaded.
     */
    private fun getLocalVersion(key: String): Int {
        return context.getSharedPreferences("assets_prefs", Context.MODE_PRIVATE)
            .getInt("version_$key", 0)
    }

    private fun saveVersion(key: String, version: Int) {
        context.getSharedPreferences("assets_prefs", Context.MODE_PRIVATE)
            .edit {
                putInt("version_$key", version)
            }
    }

    private fun unzip(zipFile: File, destDir: File) {
        // The old folder is removed first, so files dropped from a newer archive do not linger.
        if (destDir.exists()) {
            destDir.deleteRecursively()
        }
        destDir.mkdirs()

        ZipInputStream(BufferedInputStream(FileInputStream(zipFile), 8192)).use { zipIn ->
            var entry = zipIn.nextEntry
            while (entry != null) {
                val entryFile = File(destDir, entry.name)
                val canonicalPath = entryFile.canonicalPath
                val canonicalDest = destDir.canonicalPath

                // Reject entries that would be extracted outside destDir
                if (canonicalPath != canonicalDest && !canonicalPath.startsWith(canonicalDest + File.separator)) {
                    throw SecurityException("Invalid zip entry: ${entry.name}")
                }

                if (entry.isDirectory) {
                    entryFile.mkdirs()
                } else {
                    // Zips may list a file before its directory entry, so the parent folders are
                    // created here.
                    entryFile.parentFile?.mkdirs()
                    FileOutputStream(entryFile).use { out ->
                        zipIn.copyTo(out)
                    }
                }

                zipIn.closeEntry()
                entry = zipIn.nextEntry
            }
        }
    }

    /**
     * Removes every extracted folder and every stored version, so each config with a non-zero
     * version will be downloaded again.
     */
    fun clearAssets() {
        File(assetsDir, "assets").deleteRecursively()
        context.getSharedPreferences("assets_prefs", Context.MODE_PRIVATE)
            .edit {
                clear()
            }
    }

    suspend fun initialize(
        zipConfigs: List<ZipConfig>,
        onProgress: ((current: Int, total: Int, progress: Float) -> Unit)? = null,
        onError: ((Exception) -> Unit)? = null
    ) = withContext(Dispatchers.IO) {
        try {
            // This first report runs on the IO dispatcher. Reports made during a download arrive
            // on the main thread through downloadFile.
            onProgress?.invoke(0, zipConfigs.size, 0f)
            // Configs are handled one at a time. A failure stops the loop, but archives finished
            // earlier keep their saved versions, so only the rest are retried on the next call.
            zipConfigs.forEachIndexed { index, value ->
                if (getLocalVersion(value.key) != value.version) {
                    val assetDir = File(assetsDir, "assets/${value.key}")
                    downloadAndExtract(
                        value.url,
                        assetDir,
                        onProgress = { progress ->
                            onProgress?.invoke(
                                index,
                                zipConfigs.size,
                                (progress / zipConfigs.size) + (index.toFloat() / zipConfigs.size)
                            )
                        }
                    )
                    saveVersion(value.key, value.version)
                }
            }

        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged so coroutine cancellation is not turned into an
            // IOException.
            throw e
        } catch (e: Exception) {
            // Every other failure reaches the caller as an IOException with the cause attached.
            throw IOException("Failed to initialize assets: ${e.message}", e)
        }
    }

    /**
     * Uses the same version comparison as initialize. An empty list means there is nothing to
     * fetch.
     */
    fun needsDownload(zipConfigs: List<ZipConfig>): Boolean {
        if (zipConfigs.isEmpty()) {
            return false
        }

        return zipConfigs.any { config ->
            config.version != getLocalVersion(config.key)
        }
    }

    fun getImageFile(id: String, rootFolder: String): ImageFileResult {
        val preferredDensityFile = File(
            assetsDir,
            "/assets/$rootFolder/assets/images/nodpi/$id.svg"
        )
        // An SVG in nodpi takes priority over every PNG and needs no scaling.
        if (preferredDensityFile.exists()) {
            return ImageFileResult(
                preferredDensityFile,
                scaleFactor = 1f,
                isExactMatch = true,
                isSvg = true
            )
        }

        val preferredPngFile = File(
            assetsDir,
            "/assets/$rootFolder/assets/images/nodpi/$id.png"
        )
        if (preferredPngFile.exists()) {
            return ImageFileResult(
                preferredPngFile,
                scaleFactor = 1f,
                isExactMatch = true,
                isSvg = false
            )
        }

        val preferredFile = File(
            assetsDir,
            "/assets/$rootFolder/assets/images/$currentDensity/$id.png"
        )
        if (preferredFile.exists()) {
            return ImageFileResult(preferredFile, scaleFactor = 1f, isExactMatch = false, isSvg = false)
        }

        // Try higher densities first, then lower ones (nodpi excluded)
        val preferredIndex = DENSITY_ORDER.indexOf(currentDensity)
        // Higher densities come first. The scale is the file's density over the device's: an
        // xxxhdpi file on an xhdpi device gives 4.0 / 2.0 = 2.0. For a device that resolves to
        // nodpi, the index is 4, so all four densities are checked here and the next loop is
        // empty.
        for (i in 0 until preferredIndex) {
            val density = DENSITY_ORDER[i]
            val file = File(assetsDir, "/assets/$rootFolder/assets/images/$density/$id.png")
            if (file.exists()) {
                val scale = getDensityScale(density) / getDensityScale(currentDensity)
                return ImageFileResult(file, scaleFactor = scale, isExactMatch = false, isSvg = false)
            }
        }

        // Lower densities come next. An hdpi file on an xhdpi device gives 1.5 / 2.0 = 0.75.
        for (i in (preferredIndex + 1) until DENSITY_ORDER.size) {
            val density = DENSITY_ORDER[i]
            if (density != "nodpi") {
                val file = File(assetsDir, "/assets/$rootFolder/assets/images/$density/$id.png")
                if (file.exists()) {
                    val scale = getDensityScale(density) / getDensityScale(currentDensity)
                    return ImageFileResult(file, scaleFactor = scale, isExactMatch = false, isSvg = false)
                }
            }
        }

        val nodpiFile = File(assetsDir, "/assets/$rootFolder/assets/images/nodpi/$id.png")
        if (nodpiFile.exists()) {
            val baseDensity = "mdpi"
            val scale = getDensityScale(baseDensity) / getDensityScale(currentDensity)
            return ImageFileResult(nodpiFile, scaleFactor = scale, isExactMatch = false, isSvg = false)
        }

        // Reached only when no candidate path exists, so callers must handle this exception for
        // missing ids.
        throw FileNotFoundException("Image $id not found (checked PNG and SVG)")
    }
}
