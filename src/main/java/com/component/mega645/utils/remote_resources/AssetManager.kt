/*
 * Downloads versioned zip bundles into per-key folders under the app's files directory and
 * resolves images from them by screen density. initialize compares each config's version with the
 * one stored in the "assets_prefs" preferences. For each mismatch it downloads the zip to a temp
 * file in the cache, unpacks it over assets/<key>, and only then records the new version.
 * getImageFile later reads from assets/<rootFolder>/assets/images/<density>/, so rootFolder must
 * match a config key and each zip must contain an assets/images tree.
 */
package com.component.mega645.utils.remote_resources

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.edit
import com.component.mega645.utils.remote_resources.model.ImageFileResult
import com.component.mega645.utils.remote_resources.model.ZipConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream

class AssetManager private constructor(
    private val context: Context,
    private val assetsDir: File
) {
    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: AssetManager? = null

        fun getInstance(context: Context): AssetManager {
            return instance ?: synchronized(this) {
                instance ?: AssetManager(
                    context.applicationContext,
                    File(context.filesDir, "")
                ).also { instance = it }
            }
        }

        private const val BUFFER_SIZE = 8192

        // Densities from highest to lowest, used for fallback lookups
        private val DENSITY_ORDER = listOf("xxxhdpi", "xxhdpi", "xhdpi", "hdpi", "nodpi")
    }

    /**
     * Resolved once from densityDpi on first use. For example, 420 dpi falls below 480 and maps to
     * "xhdpi". Anything under 240, including 160, maps to "nodpi".
     */
    private val currentDensity: String by lazy {
        val density = context.resources.displayMetrics.densityDpi
        when {
            density >= 640 -> "xxxhdpi"
            density >= 480 -> "xxhdpi"
            density >= 320 -> "xhdpi"
            density >= 240 -> "hdpi"
            else -> "nodpi"
        }
    }

    /**
     * Configs are processed in list order, on the IO dispatcher. The reported fraction covers the
     * whole list, not just one file.
     */
    suspend fun initialize(
        zipConfigs: List<ZipConfig>,
        onProgress: ((Int, Int, Float) -> Unit)? = null,
        onError: ((Exception) -> Unit)? = null
    ) = withContext(Dispatchers.IO) {
        try {
            onProgress?.invoke(0, zipConfigs.size, 0f)

            zipConfigs.forEachIndexed { index, config ->
                val savedVersion = getLocalVersion(config.key)

                // A missing stored version reads as 0, so a config with version 0 is treated as
                // already installed.
                if (config.version != savedVersion) {
                    val targetDir = File(assetsDir, "assets/${config.key}")
                    // Each download is one equal slice of the overall progress. With 4 configs,
                    // index 1 and the file half done, the value is 1/4 + 0.5/4 = 0.375.
                    downloadAndExtract(
                        url = config.url,
                        destination = targetDir,
                        onProgress = { progress ->
                            onProgress?.invoke(
                                index, zipConfigs.size,
                                (index.toFloat() / zipConfigs.size) + (progress / zipConfigs.size)
                            )
                        }
                    )
                    // Saving only after a successful extraction means a failed bundle keeps its
                    // old version and is retried on the next run.
                    saveVersion(config.key, config.version)
                }
            }
        } catch (e: CancellationException) {
            // Rethrown unwrapped so coroutine cancellation still propagates. Every other exception
            // is wrapped in an IOException.
            throw e
        } catch (e: Exception) {
            throw IOException("Failed to initialize assets: ${e.message}", e)
        }
    }

    /**
     * Returns true as soon as any config's version differs from the stored one, using the same
     * comparison initialize makes.
     */
    fun needsDownload(zipConfigs: List<ZipConfig>): Boolean {
        if (zipConfigs.isEmpty()) return false

        return zipConfigs.any { config ->
            val savedVersion = getLocalVersion(config.key)
            config.version != savedVersion
        }
    }

    /**
     * Clearing the whole preferences file resets every stored version to 0. After that,
     * needsDownload is true for any config whose version is not 0.
     */
    fun clearAssets() {
        File(assetsDir, "assets").deleteRecursively()
        context.getSharedPreferences("assets_prefs", Context.MODE_PRIVATE).edit {
            clear()
        }
    }


    /**
     * Lookup order is nodpi SVG, nodpi PNG, the device density, then higher densities, then lower
     * ones. The returned scale converts the found file's density to the device's. The first flag
     * is true only for nodpi hits, and the second only for SVG.
     */
    fun getImageFile(id: String, rootFolder: String): ImageFileResult {
        val baseImagesDir = "/assets/$rootFolder/assets/images"

        val svgFile = File(assetsDir, "${baseImagesDir}/nodpi/${id}.svg")
        if (svgFile.exists()) return ImageFileResult(svgFile, 1.0f, true, true)
        val nodpiFile = File(assetsDir, "${baseImagesDir}/nodpi/${id}.png")
        if (nodpiFile.exists()) return ImageFileResult(nodpiFile, 1.0f, true, false)

        val exactFile = File(assetsDir, "${baseImagesDir}/${currentDensity}/${id}.png")
        if (exactFile.exists()) return ImageFileResult(exactFile, 1f, false, false)

        val currentIndex = DENSITY_ORDER.indexOf(currentDensity)

        // Prefer higher densities first, then fall back to lower ones
        for (i in 0 until currentIndex) {
            val density = DENSITY_ORDER[i]
            val file = File(assetsDir, "${baseImagesDir}/${density}/${id}.png")
            if (file.exists()) {
                // Higher-density files give scales of 1 or more. On an xhdpi device, an xxxhdpi
                // file gives 4.0 / 2.0 = 2.0.
                val scale = getDensityScale(density) / getDensityScale(currentDensity)
                return ImageFileResult(file, scale, false, false)
            }
        }

        for (i in currentIndex + 1 until DENSITY_ORDER.size) {
            val density = DENSITY_ORDER[i]
            if (density == "nodpi") continue
            val file = File(assetsDir, "${baseImagesDir}/${density}/${id}.png")
            if (file.exists()) {
                // Lower-density files give scales below 1. On an xhdpi device, an hdpi file gives
                // 1.5 / 2.0 = 0.75.
                val scale = getDensityScale(density) / getDensityScale(currentDensity)
                return ImageFileResult(file, scale, false, false)
            }
        }

        val defaultFile = File(assetsDir, "${baseImagesDir}/nodpi/${id}.png")
        if (defaultFile.exists()) {
            val scale = getDensityScale("mdpi") / getDensityScale(currentDensity)
            return ImageFileResult(defaultFile, scale, false, false)
        }

        throw FileNotFoundException("Image $id not found (checked PNG and SVG)")
    }


    private suspend fun downloadAndExtract(
        url: String,
        destination: File,
        onProgress: ((Float) -> Unit)? = null
    ) {
        // The timestamped name sits in the cache directory. The finally block removes it whether
        // the download or the unzip fails.
        val tempFile = File(
            context.cacheDir,
            "temp_${System.currentTimeMillis()}.zip")

        try {
            downloadFile(url, tempFile, onProgress)
            unzip(tempFile, destination)
        } finally {
            tempFile.delete()
        }
    }

    private suspend fun downloadFile(
        url: String,
        destination: File,
        onProgress: ((Float) -> Unit)? = null
    ) = withContext(Dispatchers.IO) {
        // A client with 30-second connect, read and write timeouts is built for each download.
        val client = OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .build()

        val request = Request.Builder().url(url).build()

        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("Download failed: HTTP ${response.code}")
            }

            val body = response.body ?: throw IOException("Empty response body")
            val contentLength = body.contentLength()

            body.byteStream().use { input ->
                FileOutputStream(destination).use { output ->
                    val buffer = ByteArray(BUFFER_SIZE)
                    var bytesRead: Int
                    var totalBytesRead = 0L

                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                        totalBytesRead += bytesRead

                        // contentLength is -1 when the server sends no length, and then no
                        // progress is reported. Each report switches to the Main dispatcher, so
                        // initialize's onProgress also runs there during downloads.
                        if (contentLength > 0) {
                            val progress = totalBytesRead.toFloat() / contentLength
                            withContext(Dispatchers.Main) {
                                onProgress?.invoke(progress)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun unzip(zipFile: File, destination: File) {
        // The destination is wiped first, so files dropped from a newer bundle do not linger from
        // the old one.
        if (destination.exists()) {
            destination.deleteRecursively()
        }
        destination.mkdirs()

        ZipInputStream(zipFile.inputStream().buffered(BUFFER_SIZE)).use { zipIn ->
            var entry = zipIn.nextEntry
            while (entry != null) {
                val file = File(destination, entry.name)

                // Reject entries that would escape the destination directory
                val destinationPath = destination.canonicalPath
                // Canonical paths resolve "..", so an entry named "../x" resolves outside the
                // destination and causes a SecurityException before anything is written.
                val filePath = file.canonicalPath
                if (filePath != destinationPath &&
                    !filePath.startsWith(destinationPath + File.separator)
                ) {
                    throw SecurityException("Invalid zip entry: ${entry.name}")
                }

                if (entry.isDirectory) {
                    file.mkdirs()
                } else {
                    file.parentFile?.mkdirs()
                    FileOutputStream(file).use { output ->
                        zipIn.copyTo(output)
                    }
                }
                // Closing the entry before calling nextEntry moves the stream to the next entry's
                // header.
                zipIn.closeEntry()
                entry = zipIn.nextEntry
            }
        }
    }

    /**
     * Returns the multiplier relative to 1.0. Names not listed, such as "mdpi" and "nodpi", count
     * as 1.0.
     */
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
     * Versions are stored as "version_<key>" in the "assets_prefs" file, with 0 when the key is
     * absent.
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
}
