/*
 * Coil fetcher that turns an AssetImageRequest into image bytes. It asks assetManager for the file
 * on the IO dispatcher and passes SVGs, and PNGs that need no resizing, to Coil straight from disk
 * by path. Other PNGs are decoded, resized by the file's scale factor and re-encoded as PNG into
 * an in-memory buffer. Factory builds one fetcher per request, and every fetcher shares the
 * factory's assetManager and context.
 */
package com.component.mega645.utils.remote_resources

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.graphics.scale
import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.Buffer
import okio.FileSystem
import okio.Path.Companion.toOkioPath

class AssetFetcher(
    private val data: AssetImageRequest,
    private val context: Context,
    private val assetManager: AssetManager
) : Fetcher {

    class Factory(
        private val assetManager: AssetManager,
        private val context: Context
    ) : Fetcher.Factory<AssetImageRequest> {
        /**
         * The options and imageLoader arguments are ignored, so the result depends only on the
         * request data.
         */
        override fun create(data: AssetImageRequest, options: Options, imageLoader: ImageLoader): Fetcher {
            return AssetFetcher(data, context, assetManager)
        }
    }

    override suspend fun fetch(): FetchResult {
        return withContext(Dispatchers.IO) {
            val imageFile = assetManager.getImageFile(data.imageId, data.rootFolder)

            if (imageFile.isSvg) {
                SourceResult(
                    source = ImageSource(imageFile.file.toOkioPath(), FileSystem.SYSTEM),
                    mimeType = "image/svg+xml",
                    dataSource = DataSource.DISK
                )
            } else {
                // Resize only when the file is not flagged no-dpi and its scale is not 1, e.g. a
                // 100x40 PNG at scale 1.5 becomes 150x60.
                if (!imageFile.isNoDpi && imageFile.scale != 1.0f) {
                    val originalBitmap =
                        BitmapFactory.decodeFile(imageFile.file.absolutePath)
                            ?: throw Exception("Failed to decode PNG: ${data.imageId}")

                    // toInt truncates, so scale 0.75 on a 101x41 image gives 75x30.
                    val scaledWidth = (originalBitmap.width * imageFile.scale).toInt()
                    val scaledHeight = (originalBitmap.height * imageFile.scale).toInt()

                    val scaledBitmap = originalBitmap.scale(scaledWidth, scaledHeight)

                    // Recycle the original only when scale returned a new bitmap, because
                    // recycling a shared instance would also break scaledBitmap.
                    if (scaledBitmap !== originalBitmap) originalBitmap.recycle()

                    val outputStream = ByteArrayOutputStream()
                    // PNG is lossless, so the quality of 100 has no effect, and Coil then decodes
                    // the buffer like any other PNG.
                    scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    val scaledBytes = outputStream.toByteArray()
                    scaledBitmap.recycle()

                    // The resized image lives only in memory, yet the result still reports
                    // DataSource.DISK.
                    val source = Buffer().apply { write(scaledBytes) }

                    SourceResult(
                        source = ImageSource(source = source, context = context),
                        mimeType = "image/png",
                        dataSource = DataSource.DISK
                    )
                } else {
                    // Not scaled - return original
                    SourceResult(
                        source = ImageSource(imageFile.file.toOkioPath(), FileSystem.SYSTEM),
                        mimeType = "image/png",
                        dataSource = DataSource.DISK
                    )
                }
            }
        }
    }
}
