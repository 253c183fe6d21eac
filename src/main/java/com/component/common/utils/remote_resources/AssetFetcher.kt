/*
 * Coil fetcher that turns an AssetImageRequest into image data from a file that AssetManager
 * resolves by image id and root folder. Coil calls the Factory once per request to get a fetcher.
 * fetch then runs on the IO dispatcher and takes one of three paths. SVG files are streamed from
 * disk. Raster files that need scaling are decoded, resized and re-encoded to PNG in memory. All
 * other files are streamed from disk unchanged. Every path reports the result as DataSource.DISK.
 */
package com.component.common.utils.remote_resources

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.Buffer
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import java.io.ByteArrayOutputStream

/**
 * Fetcher для загрузки изображений через AssetManager
 */
class AssetFetcher(
    private val data: AssetImageRequest,
    private val context: Context,
    private val assetManager: AssetManager
) : Fetcher {

    /**
     * The factory holds the shared assetManager and context and passes them to each new fetcher;
     * the options and imageLoader it receives are not used.
     */
    class Factory(
        private val assetManager: AssetManager,
        private val context: Context
    ) : Fetcher.Factory<AssetImageRequest> {

        override fun create(
            data: AssetImageRequest,
            options: Options,
            imageLoader: ImageLoader
        ): Fetcher {
            return AssetFetcher(data, context, assetManager)
        }
    }

    /**
     * File lookup, decoding and compression all run on Dispatchers.IO, off the caller's thread.
     */
    override suspend fun fetch(): SourceResult = withContext(Dispatchers.IO) {
        val imageFile = assetManager.getImageFile(data.imageId, data.rootFolder)
        // SVG is checked first, so isFromNoDpi and scale never apply to vector files.
        if (imageFile.isSvg) {
            val source = ImageSource(imageFile.file.toOkioPath(), FileSystem.SYSTEM)
            SourceResult(
                source = source,
                mimeType = "image/svg+xml",
                dataSource = DataSource.DISK
            )
        } else if (imageFile.isFromNoDpi.not() && imageFile.scale != 1f) {
            // Растровое изображение масштабируется на scale и перекодируется в PNG
            val bitmap = BitmapFactory.decodeFile(imageFile.file.absolutePath)
                ?: throw Exception("Failed to decode PNG: ${data.imageId}")
            // Sizes are truncated by toInt, so a 101x41 bitmap at scale 1.5 becomes 151x61.
            val newWidth = (bitmap.width * imageFile.scale).toInt()
            val newHeight = (bitmap.height * imageFile.scale).toInt()
            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
            // createScaledBitmap can return the same instance when the size is unchanged, so the
            // source is recycled only when it is a different object.
            if (scaledBitmap !== bitmap) bitmap.recycle()
            val outputStream = ByteArrayOutputStream()
            scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            // The PNG bytes now hold the image, so the scaled bitmap is freed right after
            // compress.
            scaledBitmap.recycle()
            val buffer = Buffer().apply {
                write(outputStream.toByteArray())
            }
            // An in-memory source over the re-encoded bytes, so the original file is not read
            // again.
            val source = ImageSource(buffer, context)
            SourceResult(
                source = source,
                mimeType = "image/png",
                dataSource = DataSource.DISK
            )
        } else {
            // Files from the no-dpi location, or with a scale of exactly 1f, are streamed from
            // disk without decoding.
            val source = ImageSource(imageFile.file.toOkioPath(), FileSystem.SYSTEM)
            SourceResult(
                source = source,
                mimeType = "image/png",
                dataSource = DataSource.DISK
            )
        }
    }
}
