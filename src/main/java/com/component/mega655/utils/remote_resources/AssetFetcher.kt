/*
 * Coil fetcher that loads asset images through AssetManager.getImageFile on the IO dispatcher. SVG
 * files and PNG files that need no scaling are streamed straight from their file. Other PNG files
 * are decoded, resized by the reported scale factor and re-encoded into an in-memory buffer. The
 * nested Factory creates one fetcher for each AssetImageRequest, sharing one AssetManager and
 * Context.
 */
package com.component.mega655.utils.remote_resources

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.Buffer
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import java.io.ByteArrayOutputStream

class AssetFetcher(
    private val data: AssetImageRequest,
    private val context: Context,
    private val assetManager: AssetManager
) : Fetcher {

    /**
     * Decoding, scaling and compressing block the thread, so the whole fetch runs on
     * Dispatchers.IO.
     */
    override suspend fun fetch(): FetchResult = withContext(Dispatchers.IO) {
        val imageInfo = assetManager.getImageFile(data.imageId, data.rootFolder)

        when {
            // SVG file - return as is
            imageInfo.isSvg -> {
                // The SVG file's path is passed on unchanged so that an SVG-capable decoder can
                // render it.
                SourceResult(
                    source = ImageSource(imageInfo.file.toOkioPath(), FileSystem.SYSTEM),
                    mimeType = "image/svg+xml",
                    dataSource = DataSource.DISK
                )
            }
            // Doesn't require scaling (already at correct size)
            imageInfo.isExactMatch || imageInfo.scaleFactor == 1f -> {
                SourceResult(
                    source = ImageSource(imageInfo.file.toOkioPath(), FileSystem.SYSTEM),
                    mimeType = "image/png",
                    dataSource = DataSource.DISK
                )
            }
            // Needs scaling - it will apply the calculated scale
            else -> {
                // A null result means the file could not be decoded as a bitmap, so the fetch
                // fails with the image id.
                val bitmap = BitmapFactory.decodeFile(imageInfo.file.absolutePath)
                    ?: throw Exception("Failed to decode PNG: ${data.imageId}")

                // Example: a 200×100 bitmap with a factor of 0.5 becomes 100×50. toInt truncates
                // any fraction.
                val scaledWidth = (bitmap.width * imageInfo.scaleFactor).toInt()
                val scaledHeight = (bitmap.height * imageInfo.scaleFactor).toInt()

                val scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
                // createScaledBitmap can return the same instance, so the source is only recycled
                // when a new bitmap was made.
                if (scaledBitmap !== bitmap) bitmap.recycle()

                val outputStream = ByteArrayOutputStream()

                // PNG compression is lossless, so the quality value of 100 has no effect on the
                // output.
                scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                scaledBitmap.recycle()

                val buffer = Buffer().apply {
                    write(outputStream.toByteArray())
                }

                // The bytes come from memory, but the source is still reported as DISK.
                SourceResult(
                    source = ImageSource(buffer, context),
                    mimeType = "image/png",
                    dataSource = DataSource.DISK
                )
            }
        }
    }

    class Factory(private val assetManager: AssetManager, private val context: Context)
        : Fetcher.Factory<AssetImageRequest> {
        override fun create(data: AssetImageRequest, options: Options, imageLoader: ImageLoader): Fetcher {
            return AssetFetcher(data, context = context, assetManager = assetManager)
        }
    }
}
