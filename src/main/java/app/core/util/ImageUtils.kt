/*
 * Image-loading helpers: bitmap config constants, a shared empty OkHttp header set, quiet closing,
 * MIME lookup from a URL's extension, asset URI detection and mapping a Dimension to an int. Each
 * helper stands alone.
 */
package app.core.util

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import app.dimension.Dimension
import dimension.DimensionUnit
import app.dimension.PixelDimension
import okhttp3.Headers
import java.io.Closeable

val bitmapConfigs = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)

val hardwareConfig = Bitmap.Config.HARDWARE

val emptyHeaders: Headers = Headers.Builder().build()

/**
 * Checked exceptions from close, such as IOException, are swallowed, while runtime exceptions
 * still propagate.
 */
fun Closeable.closeQuietly() {
    try {
        close()
    } catch (rethrown: RuntimeException) {
        throw rethrown
    } catch (_: Exception) { }
}

fun MimeTypeMap.getMimeType(url: String?): String? {
    if (url.isNullOrBlank()) return null
    // For "a/b.png?x=1#f", the steps give "a/b.png?x=1", then "a/b.png", then "b.png", then "png".
    // A segment with no dot yields an empty extension.
    val extension = url
        // Remove the fragment first.
        .substringBefore('#')
        // Remove the query.
        .substringBefore('?')
        // Keep only the last path segment.
        .substringAfterLast('/')
        // Find the extension.
        .substringAfterLast('.', "")
    // An extension that the map does not know yields null.
    return getMimeTypeFromExtension(extension)
}

/**
 * pathSegments.firstOrNull() is null when the URI path has no segments.
 */
fun Uri.isAssetUri(): Boolean = scheme == ContentResolver.SCHEME_FILE && pathSegments.firstOrNull() == "android_asset"

/**
 * Pixel dimensions return their pixel count; otherwise Undefined maps to Int.MIN_VALUE and
 * Unspecified maps to Int.MAX_VALUE.
 */
fun Dimension.getPriorityValue(unit: DimensionUnit): Int {
    return when (this) {
        is PixelDimension -> pixels
        else -> when (unit) {
            DimensionUnit.Undefined -> Int.MIN_VALUE
            DimensionUnit.Unspecified -> Int.MAX_VALUE
        }
    }
}
