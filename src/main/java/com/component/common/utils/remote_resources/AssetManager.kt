/*
 * Keeps versioned image packs from remote zip archives under the app's files directory and
 * resolves image files for the screen density. getInstance builds one shared instance with the
 * application context. initialize compares each ZipConfig version with the one stored in
 * SharedPreferences. When they differ, it downloads the archive to a temporary file in the cache,
 * extracts it into assets/<key> and then records the new version. getImageFile only finds files
 * once that extraction has put them on disk, and clearAssets removes both the extracted tree and
 * every stored version.
 */
package com.component.common.utils.remote_resources

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.edit
import com.component.common.utils.remote_resources.model.ImageFileResult
import com.component.common.utils.remote_resources.model.ZipConfig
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

    // Плотность экрана определяется один раз, при первом обращении
    private val currentDensity: String by lazy {
      // Thresholds map densityDpi to a folder name. For example, 400 dpi gives "xhdpi", while a
      // 160 dpi screen falls through to "nodpi" because mdpi has no branch.
      val dpi = context.resources.displayMetrics.densityDpi
      when {
        dpi >= 640 -> "xxxhdpi"  // 640+
        dpi >= 480 -> "xxhdpi"   // 480-639
        dpi >= 320 -> "xhdpi"    // 320-479
        dpi >= 240 -> "hdpi"      // 240-319
        else -> "nodpi"          // <240
      }
    }

    /**
     * Candidates are tried in a fixed order and the first file that exists wins. That order is
     * nodpi SVG, nodpi PNG, the current density, denser folders, then less dense folders. The
     * returned scale is source density divided by device density.
     */
    fun getImageFile(id: String, rootFolder: String): ImageFileResult {

      // 1. Проверяем папку nodpi (svg)
      val svgResource = File(assetsDir, "/assets/$rootFolder/assets/images/nodpi/$id.svg")
      // The leading slash in the child path still resolves under assetsDir, because File(parent,
      // child) joins the two.
      if (svgResource.exists()) return ImageFileResult(
          file = svgResource,
          scale = 1f,
          isSvg = true,
          isFromNoDpi = true
      )

      // 2. Проверяем папку nodpi (PNG)
      val pngResource = File(assetsDir, "/assets/$rootFolder/assets/images/nodpi/$id.png")
      if (pngResource.exists()) return ImageFileResult(
          file = pngResource,
          scale = 1f, // nodpi не требует масштабирования
          isSvg = false,
          isFromNoDpi = true
      )

      // 3. Проверяем папку для текущей плотности
      val currentDpiFolder = File(assetsDir, "/assets/$rootFolder/assets/images/$currentDensity/$id.png")
      if (currentDpiFolder.exists()) return ImageFileResult(
          file = currentDpiFolder,
          scale = 1f,
          isSvg = false,
          isFromNoDpi = false
      )

      // 4. Ищем в более высоких плотностях
      val currentIndex = DENSITY_ORDER.indexOf(currentDensity)
      for (i in 0 until currentIndex) {
        val higherDensity = DENSITY_ORDER[i]
        val file = File(assetsDir, "/assets/$rootFolder/assets/images/$higherDensity/$id.png")
        if (file.exists()) return ImageFileResult(
            file = file,
            scale = getDensityScale(higherDensity) / getDensityScale(currentDensity),
            isSvg = false,
            isFromNoDpi = false
        )
      }

      // 5. Ищем в менее плотных папках (кроме nodpi)
      for (i in currentIndex + 1 until DENSITY_ORDER.size) {
        val lowerDensity = DENSITY_ORDER[i]
        if (lowerDensity == "nodpi") continue // Пропускаем nodpi, уже проверили

        val file = File(assetsDir, "/assets/$rootFolder/assets/images/$lowerDensity/$id.png")
        if (file.exists()) {
          val scale = getDensityScale(lowerDensity) / getDensityScale(currentDensity)
          return ImageFileResult(file = file, scale = scale, isSvg = false, isFromNoDpi = false)
        }
      }

      // 6. Если не нашли нигде - прямой доступ к nodpi
      val fallback = File(assetsDir, "/assets/$rootFolder/assets/images/nodpi/$id.png")
      // The caller receives FileNotFoundException when no candidate path exists.
      if (!fallback.exists()) throw FileNotFoundException("Image $id not found (checked PNG and SVG)")

      val mdpiDensity = "mdpi"
      val scale = getDensityScale(mdpiDensity) / getDensityScale(currentDensity)
      return ImageFileResult(file = fallback, scale = scale, isSvg = false, isFromNoDpi = false)
    }

    /**
     * Any name not listed, including "mdpi" and "nodpi", maps to 1.0.
     */
    private fun getDensityScale(density: String): Float {
      return when (density) {
        "xxxhdpi" -> 4.0f
        "xxhdpi" -> 3.0f
        "xhdpi" -> 2.0f
        "hdpi" -> 1.5f
        else -> 1.0f
      }
    }

    // Версионность
    private fun getLocalVersion(key: String): Int {
      // A key with no stored version reads as 0, so a config whose version is 0 counts as already
      // installed.
      return context.getSharedPreferences("assets_prefs", Context.MODE_PRIVATE)
          .getInt("version_$key", 0)
    }

    private fun saveVersion(key: String, version: Int) {
      context.getSharedPreferences("assets_prefs", Context.MODE_PRIVATE).edit {
        putInt("version_$key", version)
      }
    }

    /**
     * Any difference triggers a download, not just a higher version, so a lower remote version
     * also counts.
     */
    fun needsDownload(zipConfigs: List<ZipConfig>): Boolean {
      if (zipConfigs.isEmpty()) return false
      return zipConfigs.any { config ->
        val localVersion = getLocalVersion(config.key)
        config.version != localVersion
      }
    }

    /**
     * After clearing, the next initialize downloads every config whose version is not 0.
     */
    fun clearAssets() {
      File(assetsDir, "assets").deleteRecursively()
      context.getSharedPreferences("assets_prefs", Context.MODE_PRIVATE).edit().clear().apply()
    }

    suspend fun initialize(
        zipConfigs: List<ZipConfig>,
        onProgress: ((current: Int, total: Int, progress: Float) -> Unit)? = null
    ) = withContext(Dispatchers.IO) {
      try {
        // Progress starts at 0. Configs that are already current produce no callback, and no final
        // 1.0 is reported.
        onProgress?.invoke(0, zipConfigs.size, 0f)

        zipConfigs.forEachIndexed { index, config ->
          val localVersion = getLocalVersion(config.key)
          if (config.version != localVersion) {
            val zipDir = File(assetsDir, "assets/${config.key}")
            downloadAndExtract(
                url = config.url,
                destination = zipDir,
            ) { progress ->
              val overallProgress = progress / zipConfigs.size + index.toFloat() / zipConfigs.size
              onProgress?.invoke(index, zipConfigs.size, overallProgress)
            }
            // The version is saved only after extraction succeeds, so a failed archive keeps its
            // old version and is retried next time.
            saveVersion(config.key, config.version)
          }
        }
      } catch (e: CancellationException) {
        // Cancellation is rethrown as is, so coroutine cancellation is not turned into an
        // IOException.
        throw e
      } catch (e: Exception) {
        // Configs finished before the failure keep their saved versions.
        throw IOException("Failed to initialize assets: ${e.message}", e)
      }
    }

    private suspend fun downloadAndExtract(
        url: String,
        destination: File,
        onProgress: ((Float) -> Unit)? = null
    ) {
      // The finally block deletes this temporary archive whether the download and extraction
      // succeed or fail.
      val tempFile = File(context.cacheDir, "temp_${System.currentTimeMillis()}.zip")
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
      // Each download builds its own client, with 30-second connect, read and write timeouts.
      val client = OkHttpClient.Builder()
          .connectTimeout(30, TimeUnit.SECONDS)
          .readTimeout(30, TimeUnit.SECONDS)
          .writeTimeout(30, TimeUnit.SECONDS)
          .build()

      val request = Request.Builder().url(url).build()

      client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) {
          throw IOException("Download failed: HTTP ${response.code}")
        }

        val body = response.body ?: throw IOException("Empty response body")
        // contentLength is -1 when the server sends no length, and then no progress is reported.
        val contentLength = body.contentLength()

        body.byteStream().use { input ->
          FileOutputStream(destination).use { output ->
            val buffer = ByteArray(8 * 1024)
            var bytesRead: Int
            var totalBytes = 0L

            while (input.read(buffer).also { bytesRead = it } != -1) {
              output.write(buffer, 0, bytesRead)
              totalBytes += bytesRead

              if (contentLength > 0) {
                // The callback runs on the main thread once for every buffer read of up to 8 KiB.
                // Here the fraction is bytes so far over the declared length.
                withContext(Dispatchers.Main) {
                  onProgress?.invoke(totalBytes.toFloat() / contentLength)
                }
              }
            }
          }
        }
      }
    }

    private fun unzip(zipFile: File, destination: File) {
      // Deleting first means no files from an older version survive. The old content is already
      // gone if extraction then fails partway.
      if (destination.exists()) {
        destination.deleteRecursively()
      }
      destination.mkdirs()

      ZipInputStream(BufferedInputStream(FileInputStream(zipFile), 8192)).use { zis ->
        var entry = zis.nextEntry
        while (entry != null) {
          val entryFile = File(destination, entry.name)

          // Запись допустима только внутри папки назначения
          val destinationPath = destination.canonicalPath
          val entryPath = entryFile.canonicalPath
          // The separator suffix keeps a sibling folder such as assets/key2 from passing as inside
          // assets/key.
          if (entryPath != destinationPath && !entryPath.startsWith(destinationPath + File.separator)) {
            throw SecurityException("Invalid zip entry: ${entry.name}")
          }

          if (entry.isDirectory) {
            entryFile.mkdirs()
          } else {
            // Parent directories are created here because an archive may list files without
            // separate directory entries.
            entryFile.parentFile?.mkdirs()
            FileOutputStream(entryFile).use { fos ->
              zis.copyTo(fos)
            }
          }

          zis.closeEntry()
          entry = zis.nextEntry
        }
      }
    }

    companion object {
      @SuppressLint("StaticFieldLeak")
      @Volatile
      private var instance: AssetManager? = null

      /**
       * Densities are ordered from densest to least dense. getImageFile relies on this order to
       * split folders into denser and less dense ones around the current density.
       */
      private val DENSITY_ORDER = listOf(
          "xxxhdpi",
          "xxhdpi",
          "xhdpi",
          "hdpi",
          "nodpi"
      )

      fun getInstance(context: Context): AssetManager {
        return instance ?: synchronized(this) {
          instance ?: AssetManager(
              context = context.applicationContext,
              assetsDir = File(context.filesDir, "")
          ).also { instance = it }
        }
      }
    }
}
